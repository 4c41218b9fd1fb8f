/*
 * Reads or steps the float held in a y0_2 state and passes the outcome to a c_2 callback, with
 * kind choosing the step. Kinds 0 and 1 only read the state. Kinds 2 and 3 scale it by 1.12, clamp
 * it, write it back, and then report the stored value.
 */
package io.github.gartano.gboardplus;

import j0.y0_2;
import j0.y_2;

import r7.c_2;
import kotlin.Unit;

public final class SliderStepAction implements r7.a_2 {
    public final int kind;
    public final c_2 callback;
    public final y0_2 state;

    public SliderStepAction(c_2 callback, y0_2 state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object b() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        y0_2 current = this.state;
        c_2 target = this.callback;
        switch (i) {
            case 0: {
                y_2 icons = MainActivityKt.appLocal;
                // Rounds to one decimal: 1.26 becomes 12.6, which rounds to 13, and 1.3 is sent.
                target.g(Float.valueOf(Math.round(((Number) current.getValue()).floatValue() * 10.0f) / 10.0f));
                return unit;
            }
            case 1: {
                y_2 icons = MainActivityKt.appLocal;
                // The cast truncates toward zero, so 2.9 is sent as Integer 2.
                target.g(Integer.valueOf((int) ((Number) current.getValue()).floatValue()));
                return unit;
            }
            case 2: {
                y_2 icons = MainActivityKt.appLocal;
                float scaled = ((Number) current.getValue()).floatValue() / 1.12f;
                // Lower bound of 0.35: 0.38 / 1.12 is about 0.339, so 0.35 is stored.
                current.setValue(Float.valueOf(scaled < 0.35f ? 0.35f : scaled));
                target.g(Float.valueOf(((Number) current.getValue()).floatValue()));
                return unit;
            }
            default: {
                y_2 icons = MainActivityKt.appLocal;
                float scaled = ((Number) current.getValue()).floatValue() * 1.12f;
                // Upper bound of 3.0: 2.8 * 1.12 is about 3.136, so 3.0 is stored and sent.
                current.setValue(Float.valueOf(scaled > 3.0f ? 3.0f : scaled));
                target.g(Float.valueOf(((Number) current.getValue()).floatValue()));
                return unit;
            }
        }
    }
}
