// Stand-in for an obfuscated Kotlin standard library class (see README, "Stand-ins"). kotlin.jvm.functions.Function0
package r7;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
