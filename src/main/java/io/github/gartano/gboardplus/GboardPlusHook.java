package io.github.gartano.gboardplus;

import android.widget.PopupWindow;

/**
 * The keyboard module: the Xposed framework loads it into the keyboard's process.
 */
public final class GboardPlusHook {
    public static final void dismissPopup(PopupWindow popup) {
        popup.dismiss();
    }
}
