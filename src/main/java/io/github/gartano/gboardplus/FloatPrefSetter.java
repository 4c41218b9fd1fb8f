/*
 * Re-invokes MainActivityKt.SliderItem with a captured id, title, float value and c_2 change
 * handler, using the composer passed to f, then returns Unit.
 */
package io.github.gartano.gboardplus;

import j0.d_2;
import j0.p_2;

import r7.c_2;
import r7.e_2;
import kotlin.Unit;

public final class FloatPrefSetter implements e_2 {
    public final int id;
    public final String title;
    public final float value;
    public final c_2 onChange;

    /**
     * changed is discarded. SliderItem is always re-invoked with d_2.Q(49), whatever changed
     * argument f receives.
     */
    public FloatPrefSetter(int id, String title, float value, c_2 onChange, int changed) {
        this.id = id;
        this.title = title;
        this.value = value;
        this.onChange = onChange;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        int updatedFlags;
        p_2 composer = (p_2) composerArg;
        ((Integer) changedArg).getClass();
        updatedFlags = d_2.Q(49);
        MainActivityKt.SliderItem(this.id, this.title, this.value, this.onChange, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
