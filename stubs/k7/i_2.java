// Stand-in for an obfuscated Kotlin standard library class (see README, "Stand-ins"). kotlin.coroutines.EmptyCoroutineContext
package k7;

public final class i_2 implements h_2 {
    public static final i_2 d = new i_2();

    @Override
    public Object o(Object key) {
        return null;
    }

    @Override
    public h_2 q(Object key) {
        return this;
    }
}
