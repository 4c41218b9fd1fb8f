package io.github.gartano.gboardplus;

import android.widget.PopupWindow;

/**
 * The keyboard module: the Xposed framework loads it into the keyboard's process.
 */
public final class GboardPlusHook {

    // ---- entry, hooks and settings ----

    // ---- end of entry, hooks and settings ----

    // ---- toolbar ----

    // ---- end of toolbar ----

    // ---- editing actions: paste, select all, cursor, shortcuts, trackpad stick, select mode ----

    // ---- end of editing actions ----

    // ---- clipboard vault ----

    public static final void dismissPopup(PopupWindow popup) {
        popup.dismiss();
    }

    // ---- end of clipboard vault ----

    // ---- images and screenshots ----

    // ---- end of images and screenshots ----

    // ---- undo and shake ----

    // ---- end of undo and shake ----
}
