// Stand-in for androidx.compose.ui.Modifier.Companion (see README, "Stand-ins").
package v0;

public final class l_2 implements o_2 {
    /** Modifier */
    public static final l_2 a = new l_2();
}
