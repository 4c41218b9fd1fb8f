package io.github.gartano.gboardplus;

import j0.p_2;

import java.util.List;
import kotlin.Unit;

/**
 * Restart lambda of the choice row SettingDropdown; selected holds the selected option. The fields are passed through
 * unchanged on every call, so one instance always draws the same row.
 */
public final class PrefChangeLambda implements s7.e_2 {
    public final String label;
    public final List options;
    public final String selected;
    public final s7.c_2 callback;

    public PrefChangeLambda(String label, List options, String selected, s7.c_2 callback, int flags) {
        this.label = label;
        this.options = options;
        this.selected = selected;
        this.callback = callback;
    }

    @Override // s7.e_2
    public final Object g(Object composerArg, Object changedArg) {
        // The composer must be the p_2 the caller hands in; any other type makes this cast throw.
        p_2 composer = (p_2) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming changed value is not used; a fresh value from Q(1) is passed to SettingDropdown
        // instead.
        int changed = j0.d_2.Q(1);
        MainActivityKt.SettingDropdown(this.label, this.options, this.selected, this.callback, composer, changed);
        return Unit.INSTANCE;
    }
}
