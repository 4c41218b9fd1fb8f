// Stand-in for an obfuscated Kotlin standard library class (see README, "Stand-ins"). kotlin.jvm.functions.Function0
package s7;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
    R b();

    @Override
    default R invoke() {
        return b();
    }
}
