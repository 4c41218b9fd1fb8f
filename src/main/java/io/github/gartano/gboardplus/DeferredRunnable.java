/*
 * Runnable that defers one GboardPlusHook action on a clipboard entry or popup. Kinds 0 to 2, set
 * through the five-argument constructor, copy an entry, toggle its pinned state, or remove its
 * row, each given the database, entry, view and r7.a_2. The four-argument constructor fixes kind
 * 3, which repositions a PopupWindow from two Ref.IntRef holders.
 */
package io.github.gartano.gboardplus;

import android.view.View;
import android.widget.PopupWindow;
import kotlin.jvm.internal.Ref;

public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final Object source;
    public final View view;
    public final Object item;
    public final Object extra;

    public DeferredRunnable(PopupWindow popupWindow, View view, Ref.IntRef xRef, Ref.IntRef yRef) {
        this.kind = 3;
        this.source = popupWindow;
        this.view = view;
        this.item = xRef;
        this.extra = yRef;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                GboardPlusHook.copyEntry((ClipboardDatabase) this.source, (ClipboardDatabase.Entry) this.item, this.view, (r7.a_2) this.extra);
                return;
            case 1:
                GboardPlusHook.togglePinned((ClipboardDatabase) this.source, (ClipboardDatabase.Entry) this.item, this.view, (r7.a_2) this.extra);
                return;
            case 2:
                GboardPlusHook.removeEntryRow((ClipboardDatabase) this.source, (ClipboardDatabase.Entry) this.item, this.view, (r7.a_2) this.extra);
                return;
            // Reached by kind 3 and by any kind outside 0-2. The casts only hold for objects
            // stored by the four-argument constructor, so the five-argument constructor must be
            // given 0, 1 or 2.
            default:
                GboardPlusHook.updatePopupPosition((PopupWindow) this.source, this.view, (Ref.IntRef) this.item, (Ref.IntRef) this.extra);
                return;
        }
    }

    public DeferredRunnable(ClipboardDatabase clipboardDatabase, ClipboardDatabase.Entry entry, View view, r7.a_2 callback, int kind) {
        this.kind = kind;
        this.source = clipboardDatabase;
        this.item = entry;
        this.view = view;
        this.extra = callback;
    }
}
