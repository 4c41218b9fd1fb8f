// Stand-in for an obfuscated Kotlin standard library class (see README, "Stand-ins"). kotlin.Unit
package f7;

public final class l_2 {
    public static final l_2 a = new l_2();

    private l_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
