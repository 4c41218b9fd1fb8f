// Stand-in for an obfuscated Kotlin standard library class (see README, "Stand-ins"). kotlin.text.StringsKt (toFloatOrNull)
package b8;

public final class l_2 {
    public static Float J(String s) {
        return kotlin.text.StringsKt.toFloatOrNull(s);
    }
}
