/*
 * Supplies a value from one of three actions chosen by kind: loading the clipboard from a
 * ClipboardDatabase, getting the current connection of an InputMethodService, or, for any other
 * kind, setting a j0.y0_2 state to false and returning Unit.
 */
package io.github.gartano.gboardplus;

import android.inputmethodservice.InputMethodService;

import j0.y_2;
import kotlin.Unit;

public final class DispatchSupplier implements r7.a_2 {
    public final int kind;
    public final Object target;

    public DispatchSupplier(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object b() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return GboardPlusHook.loadClipboard((ClipboardDatabase) target);
            case 1:
                return GboardPlusHook.currentConnection((InputMethodService) target);
            default:
                {
                    j0.y0_2 state = (j0.y0_2) target;
                    y_2 sharedState = MainActivityKt.appLocal;
                    state.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
        }
    }
}
