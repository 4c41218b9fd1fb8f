/*
 * Stops the undo countdown when the undo bar leaves the window by removing the ticker's pending
 * run from the bar's queue, so the ticker cannot keep reposting itself.
 */
package io.github.gartano.gboardplus;

import android.view.View;
import android.widget.LinearLayout;

public final class GboardPlusHook$showClipboardPopup$12 implements View.OnAttachStateChangeListener {

    public final LinearLayout undoBar;

    public final GboardPlusHook$showClipboardPopup$undoTicker$1 undoTicker;

    public GboardPlusHook$showClipboardPopup$12(LinearLayout undoBar, GboardPlusHook$showClipboardPopup$undoTicker$1 undoTicker) {
        this.undoBar = undoBar;
        this.undoTicker = undoTicker;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View v) {
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View v) {
        // Only the scheduled tick is removed; this listener never commits the delete, so it stays
        // pending.
        this.undoBar.removeCallbacks(this.undoTicker);
    }
}
