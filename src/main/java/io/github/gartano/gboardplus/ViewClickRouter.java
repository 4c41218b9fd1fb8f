/*
 * One click listener class serving five kinds of target, chosen by mode: 0 a PopupWindow, 1 an
 * EditText, 2 a TextView, 3 a LinearLayout, and any other value a PopupWindow action. Modes 0 and
 * 1 pair the target with a GboardPlusHook and the rest with an s7.a_2. Both operands must match
 * the mode, or the cast throws when the view is clicked.
 */
package io.github.gartano.gboardplus;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class ViewClickRouter implements View.OnClickListener {
    public final int mode;
    public final Object hook;
    public final Object target;

    public ViewClickRouter(Object target, int mode, Object hook) {
        this.mode = mode;
        this.hook = hook;
        this.target = target;
    }

    /**
     * Shortcut for the EditText case, mode 1.
     */
    public ViewClickRouter(GboardPlusHook hook, EditText edit) {
        this(edit, 1, hook);
    }

    public final void onClick(View view) {
        switch (mode) {
            case 0 -> GboardPlusHook.onPopupClick((PopupWindow) target, (GboardPlusHook) hook, view);
            case 1 -> GboardPlusHook.onEditTextClick((GboardPlusHook) hook, (EditText) target, view);
            case 2 -> GboardPlusHook.onTextViewClick((TextView) target, (s7.a_2) hook, view);
            case 3 -> GboardPlusHook.onRowClick((LinearLayout) target, (s7.a_2) hook, view);
            default -> GboardPlusHook.onPopupActionClick((PopupWindow) target, (s7.a_2) hook, view);
        }
    }
}
