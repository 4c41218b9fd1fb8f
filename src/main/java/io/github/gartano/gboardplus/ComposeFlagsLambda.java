/*
 * Each call to f renders one MainActivityKt.ToggleRow from the id, label, subtitle, checked state
 * and change callback captured at construction.
 */
package io.github.gartano.gboardplus;

import j0.p_2;
import kotlin.Unit;

public final class ComposeFlagsLambda implements r7.e_2 {
    public final int id;
    public final String label;
    public final String subtitle;
    public final boolean checked;
    public final r7.c_2 onCheckedChange;

    public ComposeFlagsLambda(int id, String label, String subtitle, boolean checked, r7.c_2 onCheckedChange, int changed) {
        this.id = id;
        this.label = label;
        this.subtitle = subtitle;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        // changedArg must be a non-null Integer, or the cast or getClass throws; its value is not
        // read, and the fixed 433 through j0.d_2.Q is passed on instead.
        p_2 composer = (p_2) composerArg;
        ((Integer) changedArg).getClass();
        int i = j0.d_2.Q(433);
        MainActivityKt.ToggleRow(this.id, this.label, this.subtitle, this.checked, this.onCheckedChange, composer, i);
        return Unit.INSTANCE;
    }
}
