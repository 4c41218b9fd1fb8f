// Stand-in for an obfuscated Kotlin standard library class (see README, "Stand-ins"). kotlin.coroutines.ContinuationInterceptor
package k7;

/**
 * Empty in this stub; Kotlin's ContinuationInterceptor declares interceptContinuation.
 */
public interface e_2 extends f_2 {
}
