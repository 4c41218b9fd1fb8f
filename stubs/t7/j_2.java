// Stand-in for an obfuscated Kotlin standard library class (see README, "Stand-ins"). kotlin.jvm.internal.Intrinsics
package t7;

public final class j_2 {
    public static boolean a(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    public static void e(Object value, String param) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, param);
    }
}
