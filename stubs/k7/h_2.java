// Stand-in for an obfuscated Kotlin standard library class (see README, "Stand-ins"). kotlin.coroutines.CoroutineContext
package k7;

/**
 * This stub has only get and minusKey; Kotlin's CoroutineContext also has fold and plus.
 */
public interface h_2 {
    /** get(key): the element with the key, or null. */
    Object o(Object key);

    /** minusKey(key): this context without the element with the key. */
    h_2 q(Object key);
}
