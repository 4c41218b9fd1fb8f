// Stand-in for an obfuscated Kotlin standard library class (see README, "Stand-ins"). kotlin.jvm.internal.Ref.BooleanRef
package t7;

public final class q_2 {
    public boolean d;
}
