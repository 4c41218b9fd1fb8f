/*
 * Runs one of three short actions when posted. Mode fixes both which static method is called and
 * which type target is cast to, so a mismatched pair fails with ClassCastException inside run().
 */
package io.github.gartano.gboardplus;

import android.widget.PopupWindow;

/**
 * Short deferred actions; {@code mode} selects the action and how {@code target} is read.
 */
public final class DeferredActionRunnable implements Runnable {
    public final Object target;

    public final int mode;

    public DeferredActionRunnable(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
            {
                GbpPrefs.publishPrefs(((PrefState) target).ctx);
                break;
            }
            case 1:
            {
                ClipboardScreenshotWatcher.runPendingCheck((ClipboardScreenshotWatcher) target);
                break;
            }
            // Any mode other than 0 or 1 treats target as a PopupWindow and dismisses it.
            default:
            {
                GboardPlusHook.dismissPopup((PopupWindow) target);
                break;
            }
        }
    }
}
