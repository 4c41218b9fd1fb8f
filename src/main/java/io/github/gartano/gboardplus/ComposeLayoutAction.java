package io.github.gartano.gboardplus;

import j0.p_2;
import kotlin.Unit;

public final class ComposeLayoutAction implements s7.e_2 {
    public final int mode;
    public final String text;
    public final float size;
    public final s7.c_2 callback;

    /**
     * The trailing int argument is not stored.
     */
    public ComposeLayoutAction(int mode, String text, float size, s7.c_2 callback, int i) {
        this.mode = mode;
        this.text = text;
        this.size = size;
        this.callback = callback;
    }

    /**
     * p2 is not used. mode, text, size and callback pass through unchanged.
     */
    public final Object g(Object p1, Object p2) {
        p_2 scope = (p_2) p1;
        int changed = j0.d_2.Q(1);
        MainActivityKt.SliderItem(mode, text, size, callback, scope, changed);
        return Unit.INSTANCE;
    }
}
