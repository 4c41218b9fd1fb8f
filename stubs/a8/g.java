// Stand-in for an obfuscated Kotlin standard library class (see README, "Stand-ins"). kotlin.text.StringsKt
package a8;

public final class g {
    public static boolean R(String s, String suffix) {
        return kotlin.text.StringsKt.endsWith(s, suffix, false);
    }

    public static String c0(int n, String s) {
        return kotlin.text.StringsKt.takeLast(s, n);
    }
}
