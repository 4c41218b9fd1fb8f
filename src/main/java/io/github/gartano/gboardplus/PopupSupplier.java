/*
 * Deferred action that, depending on mode, calls GboardPlusHook.onPopupAction with a PopupWindow
 * or GboardPlusHook.onEditTextAction with an EditText. It returns the result of that call.
 */
package io.github.gartano.gboardplus;

import android.widget.EditText;
import android.widget.PopupWindow;

public final class PopupSupplier implements s7.a_2 {
    public final int mode;
    /**
     * Holds an EditText in mode 0 and a PopupWindow in mode 1, and b casts it to match.
     */
    public final Object popup;
    public final GboardPlusHook hook;

    /**
     * Passing the PopupWindow first gives mode 1. The other constructor, with the hook first and
     * an EditText, gives mode 0.
     */
    public PopupSupplier(PopupWindow popupWindow, GboardPlusHook gboardPlusHook) {
        this.mode = 1;
        this.popup = popupWindow;
        this.hook = gboardPlusHook;
    }

    @Override // s7.a_2
    public final Object b() {
        switch (this.mode) {
            case 0:
                EditText editText = (EditText) this.popup;
                return GboardPlusHook.onEditTextAction(this.hook, editText);
            default:
                return GboardPlusHook.onPopupAction((PopupWindow) this.popup, this.hook);
        }
    }

    public PopupSupplier(GboardPlusHook gboardPlusHook, EditText editText) {
        this.mode = 0;
        this.hook = gboardPlusHook;
        this.popup = editText;
    }
}
