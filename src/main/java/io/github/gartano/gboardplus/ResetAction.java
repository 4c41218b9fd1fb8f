/*
 * Action run from b() with two behaviours. Kind 0 clears the captured y0_2 state and calls
 * GbpPrefs.openAppInfo with a fixed package name; any other kind hands the context and state to
 * MainActivityKt.refreshState.
 */
package io.github.gartano.gboardplus;

import android.content.Context;

import j0.y0_2;
import j0.y_2;
import kotlin.Unit;

public final class ResetAction implements r7.a_2 {
    public final int kind;
    public final Context context;
    public final y0_2 state;

    public ResetAction(Context context, y0_2 state, int kind) {
        this.kind = kind;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object b() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        y0_2 current = this.state;
        Context ctx = this.context;
        switch (i) {
            case 0:
                y_2 icons = MainActivityKt.appLocal;
                // The state is set to FALSE before openAppInfo runs, so it stays cleared even if
                // that call throws.
                current.setValue(Boolean.FALSE);
                GbpPrefs.openAppInfo(ctx, "com.google.android.inputmethod.latin");
                return unit;
            default:
                MainActivityKt.refreshState(ctx, current);
                return unit;
        }
    }
}
