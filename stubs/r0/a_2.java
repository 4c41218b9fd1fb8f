// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl (see README, "Stand-ins"): runs
// its block inside a group keyed by its key.
package r0;

import j0.p_2;
import kotlin.Unit;

public final class a_2 implements s7.e_2, s7.f_2 {
    public final int key;
    private final Object block;

    /**
     * tracked is ignored here; Compose uses it to recompose readers when the block changes.
     */
    public a_2(int key, boolean tracked, Object block) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object g(Object composer, Object changed) {
        ((p_2) composer).Q(key);
        ((kotlin.jvm.functions.Function2) block).invoke(composer, changed);
        ((p_2) composer).p(false);
        return Unit.INSTANCE;
    }

    @Override
    public Object e(Object scope, Object composer, Object changed) {
        ((p_2) composer).Q(key);
        ((kotlin.jvm.functions.Function3) block).invoke(scope, composer, changed);
        ((p_2) composer).p(false);
        return Unit.INSTANCE;
    }
}
