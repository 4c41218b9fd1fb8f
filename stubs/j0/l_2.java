// Stand-in for androidx.compose.runtime.Composer.Companion (see README, "Stand-ins").
package j0;

public final class l_2 {
    /** Composer.Empty: the value of a slot that holds nothing yet. */
    public static final Object a = new Object() {
        @Override
        public String toString() {
            return "Empty";
        }
    };
}
