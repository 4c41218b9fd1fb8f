/*
 * Changes or reads a shared numeric state and reports a number to a callback, with the step chosen
 * by mode. Mode 0 reports the value rounded to one decimal and mode 1 reports it truncated to an
 * int; neither writes the state. Mode 2 shrinks the value by a factor of 1.12 with a floor of
 * 0.35, and any other mode grows it by 1.12 with a ceiling of 3.0. In modes 2 and 3 the state is
 * written before the callback runs.
 */
package io.github.gartano.gboardplus;

import j0.y0_2;
import j0.y_2;
import kotlin.Unit;

public final class FontScaleAction implements s7.a_2 {
    public final int mode;
    public final s7.c_2 callback;
    public final y0_2 state;

    public FontScaleAction(s7.c_2 callback, y0_2 state, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.state = state;
    }

    @Override // s7.a_2
    public final Object b() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        y0_2 state = this.state;
        s7.c_2 callback = this.callback;
        switch (mode) {
            case 0:
                y_2 appLocal0 = MainActivityKt.appLocal;
                // The value is rounded to one decimal; for example 1.2345 becomes 12.345,
                // Math.round gives 12, and 12 / 10.0f gives 1.2, which is passed on as a Float.
                callback.i(Math.round(((Number) state.getValue()).floatValue() * 10.0f) / 10.0f);
                return unit;
            case 1:
                y_2 appLocal1 = MainActivityKt.appLocal;
                // The cast truncates toward zero, so 1.9 becomes 1, and the callback gets an
                // Integer here rather than a Float.
                callback.i((int) ((Number) state.getValue()).floatValue());
                return unit;
            case 2:
                y_2 appLocal2 = MainActivityKt.appLocal;
                // For example 1.0 / 1.12 gives about 0.893; repeated calls shrink the value
                // geometrically until the 0.35 floor holds it.
                float smaller = ((Number) state.getValue()).floatValue() / 1.12f;
                if (smaller < 0.35f) {
                    smaller = 0.35f;
                }
                state.setValue(smaller);
                callback.i(((Number) state.getValue()).floatValue());
                return unit;
            default:
                y_2 appLocal3 = MainActivityKt.appLocal;
                // For example 2.8 * 1.12 gives 3.136, which is clamped to 3.0; the result is
                // stored first and then read back for the callback.
                float larger = ((Number) state.getValue()).floatValue() * 1.12f;
                if (larger > 3.0f) {
                    larger = 3.0f;
                }
                state.setValue(larger);
                callback.i(((Number) state.getValue()).floatValue());
                return unit;
        }
    }
}
