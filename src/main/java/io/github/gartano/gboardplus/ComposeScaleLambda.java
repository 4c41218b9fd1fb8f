package io.github.gartano.gboardplus;

import f7.l_2;

import j0.p_2;

/**
 * Holds SliderRow's arguments. scale, scope and onSave are fixed at construction.
 */
public final class ComposeScaleLambda implements r7.e_2 {
    public final float scale;
    public final x7.a_2 scope;
    public final r7.c_2 onSave;

    public ComposeScaleLambda(float scale, x7.a_2 scope, r7.c_2 onSave, int changed) {
        this.scale = scale;
        this.scope = scope;
        this.onSave = onSave;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        p_2 composer = (p_2) composerArg;
        ((Integer) changedArg).getClass();
        // The flags always come from the constant 24625, whatever changedArg holds.
        int i = j0.d_2.Q(24625);
        MainActivityKt.SliderRow(this.scale, this.scope, this.onSave, composer, i);
        return l_2.a;
    }
}
