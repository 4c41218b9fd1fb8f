/*
 * Re-invokes MainActivityKt.SettingDropdown with a captured title, option list, selected string
 * and c_2 handler, using the composer handed to f.
 */
package io.github.gartano.gboardplus;

import j0.d_2;
import j0.p_2;

import java.util.List;

import r7.c_2;
import r7.e_2;
import kotlin.Unit;

public final class ComposeTextListSetter implements e_2 {
    public final String title;
    public final List options;
    public final String selected;
    public final c_2 onSelect;

    /**
     * changed is dropped here, so every call passes d_2.Q(55) whatever flags the caller held.
     */
    public ComposeTextListSetter(String title, List options, String selected, c_2 onSelect, int changed) {
        this.title = title;
        this.options = options;
        this.selected = selected;
        this.onSelect = onSelect;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        int updatedFlags;
        p_2 composer = (p_2) composerArg;
        ((Integer) changedArg).getClass();
        // The Integer check above throws ClassCastException for a non-Integer argument and
        // NullPointerException for null, before the dropdown is invoked.
        updatedFlags = d_2.Q(55);
        MainActivityKt.SettingDropdown(this.title, this.options, this.selected, this.onSelect, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
