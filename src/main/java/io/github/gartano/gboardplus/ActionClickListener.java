/*
 * Routes a click to one of five GboardPlusHook handlers chosen by kind, passing the two captured
 * objects and the clicked view. The casts in onClick only succeed when target and payload hold the
 * types that kind expects.
 */
package io.github.gartano.gboardplus;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object payload;
    public final Object target;

    public ActionClickListener(PopupWindow popupWindow, GboardPlusHook gboardPlusHook) {
        this.kind = 4;
        this.payload = popupWindow;
        this.target = gboardPlusHook;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                GboardPlusHook.onEditTextClick((GboardPlusHook) this.target, (EditText) this.payload, view);
                break;
            case 1:
                GboardPlusHook.onTextViewClick((TextView) this.target, (r7.a_2) this.payload, view);
                break;
            case 2:
                GboardPlusHook.onLayoutClick((LinearLayout) this.target, (r7.a_2) this.payload, view);
                break;
            case 3:
                GboardPlusHook.onPopupClick((PopupWindow) this.target, (r7.a_2) this.payload, view);
                break;
            // Kind 4 comes from the two-argument constructor, and any other value not listed above
            // also lands here. In this case payload must be the PopupWindow and target the
            // GboardPlusHook.
            default:
                GboardPlusHook.onPopupOwnerClick((PopupWindow) this.payload, (GboardPlusHook) this.target, view);
                break;
        }
    }

    public ActionClickListener(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}
