// Stand-in for an obfuscated Kotlin standard library class (see README, "Stand-ins"). kotlinx.coroutines.CoroutineScope
package c8;

/**
 * No coroutineContext here, which the real CoroutineScope declares.
 */
public interface w_2 {
}
