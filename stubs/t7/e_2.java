// Stand-in for an obfuscated Kotlin standard library class (see README, "Stand-ins"). kotlin.jvm.internal.DefaultConstructorMarker
package t7;

public final class e_2 {
    private e_2() {
    }
}
