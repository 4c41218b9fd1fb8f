// Stand-in for an obfuscated Kotlin standard library class (see README, "Stand-ins"). kotlin.coroutines.Continuation
package k7;

/**
 * Kotlin's Continuation declares its context and resumeWith; this stub's interface declares
 * neither and only holds the shared completion.
 */
public interface c_2 {
    /** The completion given to effects, which run to their end without suspending. */
    c_2 a = new Done();

    final class Done implements c_2, kotlin.coroutines.Continuation<Object> {
        @Override
        public kotlin.coroutines.CoroutineContext getContext() {
            return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            kotlin.ResultKt.throwOnFailure(result);
        }
    }
}
