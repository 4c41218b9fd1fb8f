// Stand-in for an obfuscated Kotlin standard library class (see README, "Stand-ins"). kotlin.jvm.internal.Ref.ObjectRef
package s7;

public final class u_2 {
    public Object d;
}
