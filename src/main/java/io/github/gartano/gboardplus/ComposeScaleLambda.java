/*
 * Each call to f renders MainActivityKt.SliderRow for the stored float scale and
 * ClosedFloatingPointRange, with onSave passed through as the row's callback.
 */
package io.github.gartano.gboardplus;

import j0.p_2;
import kotlin.Unit;
import kotlin.ranges.ClosedFloatingPointRange;

public final class ComposeScaleLambda implements r7.e_2 {
    public final float scale;
    public final ClosedFloatingPointRange scope;
    public final r7.c_2 onSave;

    public ComposeScaleLambda(float scale, ClosedFloatingPointRange scope, r7.c_2 onSave, int changed) {
        this.scale = scale;
        this.scope = scope;
        this.onSave = onSave;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        // The incoming changed value is only checked for null and type; the fixed 24625 through
        // j0.d_2.Q is passed on instead.
        p_2 composer = (p_2) composerArg;
        ((Integer) changedArg).getClass();
        int i = j0.d_2.Q(24625);
        MainActivityKt.SliderRow(this.scale, this.scope, this.onSave, composer, i);
        return Unit.INSTANCE;
    }
}
