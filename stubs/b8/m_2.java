// Stand-in for an obfuscated Kotlin standard library class (see README, "Stand-ins"). kotlin.text.StringsKt (toIntOrNull)
package b8;

public final class m_2 {
    public static Integer N(String s) {
        return kotlin.text.StringsKt.toIntOrNull(s);
    }
}
