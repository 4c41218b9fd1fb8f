/*
 * Writes the argument of g into the captured y0_2 state and returns Unit. Kind 0 expects a
 * Boolean, and every other kind expects a Float. The unboxing call throws NullPointerException on
 * null before the state is touched, so a null never reaches setValue.
 */
package io.github.gartano.gboardplus;

import j0.y0_2;
import j0.y_2;

import r7.c_2;
import kotlin.Unit;

public final class FloatStateSetter implements c_2 {
    public final int kind;
    public final y0_2 state;

    public FloatStateSetter(y0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object g(Object value) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        y0_2 target = this.state;
        switch (i) {
            case 0: {
                Boolean flag = (Boolean) value;
                flag.booleanValue();
                y_2 icons = MainActivityKt.appLocal;
                target.setValue(flag);
                return unit;
            }
            case 1: {
                Float number = (Float) value;
                number.floatValue();
                y_2 icons = MainActivityKt.appLocal;
                target.setValue(number);
                return unit;
            }
            // Handled the same way as kind 1: values other than 0 and 1 are also treated as Float.
            default: {
                Float number = (Float) value;
                number.floatValue();
                y_2 icons = MainActivityKt.appLocal;
                target.setValue(number);
                return unit;
            }
        }
    }
}
