package io.github.gartano.gboardplus;

import j0.p_2;
import kotlin.Unit;

public final class ComposeCallbackLambda implements s7.e_2 {
    public final int mode;
    public final String text;
    public final s7.a_2 supplier;

    /**
     * The third int is not stored; the fourth sets mode. Mode 0 renders SecondaryActionButton and any
     * other value renders OptionButton, both with Q(1).
     */
    public ComposeCallbackLambda(String str, s7.a_2 supplier, int i, int i2) {
        this.mode = i2;
        this.text = str;
        this.supplier = supplier;
    }

    @Override // s7.e_2
    public final Object g(Object obj, Object obj2) {
        int i = this.mode;
        p_2 composer = (p_2) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0: {
                int changed = j0.d_2.Q(1);
                MainActivityKt.SecondaryActionButton(this.text, this.supplier, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = j0.d_2.Q(1);
                MainActivityKt.OptionButton(this.text, this.supplier, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
