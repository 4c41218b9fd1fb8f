package io.github.gartano.gboardplus;

import android.content.Context;

import j0.y0_2;
import j0.y_2;
import kotlin.Unit;

/**
 * Action bound to a context and state. Mode 0 clears the state and opens the keyboard's app info;
 * any other mode refreshes the state.
 */
public final class GboardResetAction implements s7.a_2 {
    public final int mode;
    public final Context context;
    public final y0_2 state;

    public GboardResetAction(Context context, y0_2 state, int mode) {
        this.mode = mode;
        this.context = context;
        this.state = state;
    }

    @Override // s7.a_2
    public final Object b() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        y0_2 state = this.state;
        Context context = this.context;
        switch (mode) {
            case 0:
                y_2 holder = MainActivityKt.appLocal;
                // The state is cleared before the app-info screen of the named package opens.
                state.setValue(Boolean.FALSE);
                GbpPrefs.openAppInfo(context, "com.google.android.inputmethod.latin");
                return unit;
            default:
                MainActivityKt.refreshState(context, state);
                return unit;
        }
    }
}
