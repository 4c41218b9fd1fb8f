// Stand-in for an obfuscated Kotlin standard library class (see README, "Stand-ins"). kotlin.jvm.functions.Function1
package s7;

public interface c_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    R i(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return i(p1);
    }
}
