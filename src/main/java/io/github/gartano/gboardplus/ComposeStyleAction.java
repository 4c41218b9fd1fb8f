/*
 * Binds a label, a current float value, a ClosedFloatingPointRange and a change callback. Each g
 * call forwards them to MainActivityKt.SettingFloatSlider with the first argument cast to p_2 and
 * returns Unit. The second argument of g and the constructor's trailing int are ignored.
 */
package io.github.gartano.gboardplus;

import j0.p_2;
import kotlin.Unit;
import kotlin.ranges.ClosedFloatingPointRange;

public final class ComposeStyleAction implements s7.e_2 {
    public final String text;
    public final float size;
    public final ClosedFloatingPointRange style;
    public final s7.c_2 callback;

    public ComposeStyleAction(String text, float size, ClosedFloatingPointRange style, s7.c_2 callback, int i) {
        this.text = text;
        this.size = size;
        this.style = style;
        this.callback = callback;
    }

    public final Object g(Object p1, Object p2) {
        p_2 scope = (p_2) p1;
        // Q gets the fixed 24577 here, not the 1 used by the list and slider items.
        int changed = j0.d_2.Q(24577);
        MainActivityKt.SettingFloatSlider(text, size, style, callback, scope, changed);
        return Unit.INSTANCE;
    }
}
