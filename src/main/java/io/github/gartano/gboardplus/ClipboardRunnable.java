/*
 * Deferred action that either applies one clipboard entry change, toggle or removal through
 * GboardPlusHook, or positions a popup. The mode picks the target method, and the owner, entry and
 * callback slots are given a different type in each mode.
 */
package io.github.gartano.gboardplus;

import android.view.View;
import android.widget.PopupWindow;
import kotlin.jvm.internal.Ref;

public final class ClipboardRunnable implements Runnable {
    public final int mode;
    public final Object owner;
    public final View view;
    public final Object entry;
    public final Object callback;

    /**
     * The caller picks the mode: 0 for change, 1 for toggle, 2 for removal. A value of 3 or more
     * would reach the popup branch and fail the PopupWindow cast.
     */
    public ClipboardRunnable(ClipboardDatabase clipboardDatabase, ClipboardDatabase.Entry entry, View view, s7.a_2 action, int i) {
        this.mode = i;
        this.owner = clipboardDatabase;
        this.entry = entry;
        this.view = view;
        this.callback = action;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                GboardPlusHook.applyEntryChange((ClipboardDatabase) this.owner, (ClipboardDatabase.Entry) this.entry, this.view, (s7.a_2) this.callback);
                return;
            case 1:
                GboardPlusHook.applyEntryToggle((ClipboardDatabase) this.owner, (ClipboardDatabase.Entry) this.entry, this.view, (s7.a_2) this.callback);
                return;
            case 2:
                GboardPlusHook.applyEntryRemoval((ClipboardDatabase) this.owner, (ClipboardDatabase.Entry) this.entry, this.view, (s7.a_2) this.callback);
                return;
            default:
                PopupWindow popupWindow = (PopupWindow) this.owner;
                Ref.IntRef firstRef = (Ref.IntRef) this.entry;
                Ref.IntRef secondRef = (Ref.IntRef) this.callback;
                GboardPlusHook.positionPopup(popupWindow, this.view, firstRef, secondRef);
                return;
        }
    }

    /**
     * Mode 3 form. owner holds the PopupWindow, and the two IntRefs go into entry and callback,
     * which the default branch reads back as firstRef and secondRef.
     */
    public ClipboardRunnable(PopupWindow popupWindow, View view, Ref.IntRef firstRef, Ref.IntRef secondRef) {
        this.mode = 3;
        this.owner = popupWindow;
        this.view = view;
        this.entry = firstRef;
        this.callback = secondRef;
    }
}
