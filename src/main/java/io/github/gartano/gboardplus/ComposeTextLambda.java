/*
 * Renders either an InputRow or a ButtonRow from one stored text, chosen by kind. onSave is held
 * as a plain Function and cast to r7.c_2 for kind 0 or to r7.a_2 otherwise, so a callback of the
 * wrong shape for its kind fails with ClassCastException when f runs, not when the object is
 * built.
 */
package io.github.gartano.gboardplus;

import j0.p_2;
import kotlin.Unit;
import kotlin.Function;

public final class ComposeTextLambda implements r7.e_2 {
    public final int kind;
    public final String text;
    public final Function onSave;

    public ComposeTextLambda(String text, Function onSave, int changed, int kind) {
        // Not range-checked: 0 selects InputRow and every other value selects ButtonRow.
        this.kind = kind;
        this.text = text;
        this.onSave = onSave;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    r7.c_2 callback = (r7.c_2) this.onSave;
                    p_2 composer = (p_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int i = j0.d_2.Q(7);
                    MainActivityKt.InputRow(this.text, callback, composer, i);
                    break;
                }
            default:
                {
                    r7.a_2 action = (r7.a_2) this.onSave;
                    p_2 composer = (p_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int i = j0.d_2.Q(7);
                    MainActivityKt.ButtonRow(this.text, action, composer, i);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
