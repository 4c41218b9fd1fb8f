// Stand-in for an obfuscated Kotlin standard library class (see README, "Stand-ins"). kotlin.coroutines.CoroutineContext.Element
package k7;

public interface f_2 extends h_2 {
    Object getKey();

    @Override
    default Object o(Object key) {
        return getKey().equals(key) ? this : null;
    }

    @Override
    default h_2 q(Object key) {
        return getKey().equals(key) ? i_2.d : this;
    }
}
