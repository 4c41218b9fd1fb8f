/*
 * Stores one string and, each time g runs, passes it to MainActivityKt.ListItemText with the first
 * argument cast to p_2, then returns Unit; the constructor's int argument is discarded.
 */
package io.github.gartano.gboardplus;

import j0.p_2;
import kotlin.Unit;

public final class ComposeContentAction implements s7.e_2 {
    public final String text;

    public ComposeContentAction(int i, String text) {
        this.text = text;
    }

    public final Object g(Object p1, Object p2) {
        p_2 scope = (p_2) p1;
        int changed = j0.d_2.Q(1);
        MainActivityKt.ListItemText(text, scope, changed);
        return Unit.INSTANCE;
    }
}
