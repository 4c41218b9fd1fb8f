/*
 * Passes the composer from f to MainActivityKt.IndexedRow together with the captured row index,
 * then returns Unit.
 */
package io.github.gartano.gboardplus;

import j0.d_2;
import j0.p_2;

import r7.e_2;
import kotlin.Unit;

public final class ComposeRowSetter implements e_2 {
    public final int rowIndex;

    /**
     * changed is not stored; f always uses d_2.Q(1) instead.
     */
    public ComposeRowSetter(int rowIndex, int changed) {
        this.rowIndex = rowIndex;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        int updatedFlags;
        p_2 composer = (p_2) composerArg;
        ((Integer) changedArg).getClass();
        updatedFlags = d_2.Q(1);
        MainActivityKt.IndexedRow(this.rowIndex, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
