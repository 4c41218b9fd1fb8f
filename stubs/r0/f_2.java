// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (see README, "Stand-ins").
package r0;

public final class f_2 {
    /** rememberComposableLambda(key, block) */
    public static a_2 b(int key, Object block, j0.p_2 composer) {
        // A new lambda is made on each call here; Compose remembers one and updates its block.
        return new a_2(key, true, block);
    }
}
