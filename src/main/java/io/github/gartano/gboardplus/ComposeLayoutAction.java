/*
 * Captures the arguments of one MainActivityKt.SliderItem call and replays them each time g runs.
 * The first argument is cast to p_2, the int passed along comes from j0.d_2.Q(1), and the result
 * is always Unit. The constructor's trailing int is accepted but not kept.
 */
package io.github.gartano.gboardplus;

import j0.p_2;
import kotlin.Unit;

public final class ComposeLayoutAction implements s7.e_2 {
    public final int iconRes;
    public final String title;
    public final float value;
    public final s7.c_2 onValueChange;

    public ComposeLayoutAction(int iconRes, String title, float value, s7.c_2 onValueChange, int i) {
        this.iconRes = iconRes;
        this.title = title;
        this.value = value;
        this.onValueChange = onValueChange;
    }

    /**
     * p2 is not used. iconRes, title, value and onValueChange pass through unchanged.
     */
    public final Object g(Object p1, Object p2) {
        p_2 composer = (p_2) p1;
        int changed = j0.d_2.Q(1);
        MainActivityKt.SliderItem(iconRes, title, value, onValueChange, composer, changed);
        return Unit.INSTANCE;
    }
}
