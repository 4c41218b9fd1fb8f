// Stand-in for an obfuscated Kotlin standard library class (see README, "Stand-ins"). kotlin.jvm.functions.Function1
package r7;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object g(Object p1);

    @Override
    default Object invoke(Object p1) {
        return g(p1);
    }
}
