/*
 * Setter callback that writes its argument into a stored y0_2 through setValue and returns Unit.
 * The mode fixes the expected type: 0 takes a Boolean and any other value takes a Float. An
 * argument of the wrong type, or null, fails the cast or unboxing before anything is written.
 */
package io.github.gartano.gboardplus;

import j0.y0_2;
import j0.y_2;
import kotlin.Unit;

public final class StateSetter implements s7.c_2 {
    public final int mode;
    public final y0_2 state;

    /**
     * mode comes straight from the caller. Both 1 and any higher value take the Float path.
     */
    public StateSetter(y0_2 state, int i) {
        this.mode = i;
        this.state = state;
    }

    @Override // s7.c_2
    public final Object i(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        y0_2 stateHolder = this.state;
        switch (i) {
            case 0: {
                ((Boolean) obj).booleanValue();
                // reading the static field makes sure MainActivityKt is initialized
                y_2 compositionLocal = MainActivityKt.appLocal;
                stateHolder.setValue((Boolean) obj);
                return unit;
            }
            case 1: {
                ((Float) obj).floatValue();
                y_2 compositionLocal = MainActivityKt.appLocal;
                stateHolder.setValue((Float) obj);
                return unit;
            }
            default: {
                ((Float) obj).floatValue();
                y_2 compositionLocal = MainActivityKt.appLocal;
                stateHolder.setValue((Float) obj);
                return unit;
            }
        }
    }
}
