/*
 * Each call to f renders MainActivityKt.PrimaryActionButton from the stored arguments, using the
 * first argument as the composer.
 */
package io.github.gartano.gboardplus;

import j0.p_2;
import kotlin.Unit;

/**
 * Holds PrimaryActionButton's arguments together with the caller's changed flags.
 */
public final class ComposeBooleanLambda implements r7.e_2 {
    public final String title;
    public final boolean checked;
    public final r7.a_2 expandedDelegate;
    public final int changed;

    public ComposeBooleanLambda(String title, boolean checked, r7.a_2 expandedDelegate, int changed) {
        this.title = title;
        this.checked = checked;
        this.expandedDelegate = expandedDelegate;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        // The second argument is cast to Integer and getClass is called on it only so that a null
        // or non-Integer value throws; its value is not used.
        p_2 composer = (p_2) composerArg;
        ((Integer) changedArg).getClass();
        // The low bit is set before j0.d_2.Q: a stored changed of 6 becomes 6 | 1 = 7, while an
        // odd value such as 7 stays 7.
        int i = j0.d_2.Q(this.changed | 1);
        MainActivityKt.PrimaryActionButton(this.title, this.checked, this.expandedDelegate, composer, i);
        return Unit.INSTANCE;
    }
}
