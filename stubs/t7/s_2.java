// Stand-in for an obfuscated Kotlin standard library class (see README, "Stand-ins"). kotlin.jvm.internal.Ref.IntRef
package t7;

public final class s_2 {
    public int d;
}
