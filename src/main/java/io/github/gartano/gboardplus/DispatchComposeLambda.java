/*
 * Draws one of two settings rows when f runs: an IntSliderRow for kind 0 or an ActionRow for kind
 * 1, the kind being fixed by which constructor built the object. The fields value, payload and
 * callback change meaning with kind, and f casts payload and callback back to the types that
 * kind's constructor accepted.
 */
package io.github.gartano.gboardplus;

import j0.p_2;
import kotlin.Unit;
import kotlin.Function;
import kotlin.ranges.IntRange;

public final class DispatchComposeLambda implements r7.e_2 {
    public final int kind;
    /**
     * The slider's current value when kind is 0; when kind is 1 it holds the caller's changed
     * flags instead.
     */
    public final int value;
    /**
     * An IntRange when kind is 0, the row text when kind is 1.
     */
    public final Object payload;
    public final Function callback;

    public DispatchComposeLambda(int value, IntRange range, r7.c_2 callback, int changed) {
        this.kind = 0;
        this.value = value;
        this.payload = range;
        this.callback = callback;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    IntRange range = (IntRange) this.payload;
                    r7.c_2 onChange = (r7.c_2) this.callback;
                    p_2 composer = (p_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int i = j0.d_2.Q(24625);
                    MainActivityKt.IntSliderRow(this.value, range, onChange, composer, i);
                    break;
                }
            default:
                {
                    String text = (String) this.payload;
                    r7.a_2 action = (r7.a_2) this.callback;
                    p_2 composer = (p_2) composerArg;
                    ((Integer) changedArg).getClass();
                    // value is the stored changed flags with the low bit set before j0.d_2.Q, so 4
                    // becomes 5 and 5 stays 5.
                    MainActivityKt.ActionRow(text, action, composer, j0.d_2.Q(this.value | 1));
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    public DispatchComposeLambda(String text, r7.a_2 action, int changed) {
        this.kind = 1;
        this.payload = text;
        this.callback = action;
        this.value = changed;
    }
}
