/*
 * Each call to f renders MainActivityKt.TextSettingRow from the stored fields.
 */
package io.github.gartano.gboardplus;

import j0.p_2;
import kotlin.Unit;

/**
 * Holds TextSettingRow's title, current value and save callback.
 */
public final class ComposeStringLambda implements r7.e_2 {
    public final String title;
    public final String value;
    public final r7.c_2 onSave;

    public ComposeStringLambda(String title, String value, r7.c_2 onSave, int changed) {
        this.title = title;
        this.value = value;
        this.onSave = onSave;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        // The second argument must be a non-null Integer or this throws, though only the fixed 7
        // through j0.d_2.Q reaches the row.
        p_2 composer = (p_2) composerArg;
        ((Integer) changedArg).getClass();
        int i = j0.d_2.Q(7);
        MainActivityKt.TextSettingRow(this.title, this.value, this.onSave, composer, i);
        return Unit.INSTANCE;
    }
}
