package io.github.gartano.gboardplus;

import j0.p_2;
import kotlin.Unit;

/**
 * Calls ListItemText for a fixed title each time the composer invokes f.
 */
public final class KeyedComposeLambda implements r7.e_2 {
    public final String title;

    public KeyedComposeLambda(int changed, String title) {
        this.title = title;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        p_2 composer = (p_2) composerArg;
        ((Integer) changedArg).getClass();
        // The flags always come from the constant 7, whatever changedArg holds.
        int i = j0.d_2.Q(7);
        MainActivityKt.ListItemText(this.title, composer, i);
        return Unit.INSTANCE;
    }
}
