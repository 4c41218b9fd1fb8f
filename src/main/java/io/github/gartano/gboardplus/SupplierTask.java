package io.github.gartano.gboardplus;

import android.inputmethodservice.InputMethodService;

import j0.y0_2;
import j0.y_2;
import kotlin.Unit;

/**
 * Mode 0 passes the payload to loadClipboard and mode 1 passes it to currentConnection. Any other
 * mode calls setValue(false) on it, so the payload's type must match the mode.
 */
public final class SupplierTask implements s7.a_2 {
    public final int mode;
    public final Object payload;

    public SupplierTask(int i, Object obj) {
        this.mode = i;
        this.payload = obj;
    }

    @Override // s7.a_2
    public final Object b() {
        switch (this.mode) {
            case 0:
                return GboardPlusHook.loadClipboard((ClipboardDatabase) this.payload);
            case 1:
                return GboardPlusHook.currentConnection((InputMethodService) this.payload);
            default:
                Object obj = this.payload;
                // reading the static field makes sure MainActivityKt is initialized
                y_2 compositionLocal = MainActivityKt.appLocal;
                ((y0_2) obj).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
