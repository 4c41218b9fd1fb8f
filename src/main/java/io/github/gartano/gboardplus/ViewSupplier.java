/*
 * Defers one of two GboardPlusHook actions behind the no-argument b(): onEditTextAction on an
 * EditText when built with (hook, editText), or onPopupAction on a PopupWindow when built with
 * (popupWindow, hook). The constructor used fixes kind.
 */
package io.github.gartano.gboardplus;

import android.widget.EditText;
import android.widget.PopupWindow;

public final class ViewSupplier implements r7.a_2 {
    public final int kind;
    public final Object target;
    public final GboardPlusHook hook;

    public ViewSupplier(PopupWindow popupWindow, GboardPlusHook hook) {
        this.kind = 1;
        this.target = popupWindow;
        this.hook = hook;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                return GboardPlusHook.onEditTextAction(this.hook, (EditText) this.target);
            default:
                return GboardPlusHook.onPopupAction((PopupWindow) this.target, this.hook);
        }
    }

    public ViewSupplier(GboardPlusHook hook, EditText editText) {
        this.kind = 0;
        this.hook = hook;
        this.target = editText;
    }
}
