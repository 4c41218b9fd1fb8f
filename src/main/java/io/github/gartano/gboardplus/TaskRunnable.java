/*
 * Packs several jobs into one Runnable, selected by mode, with first and second as untyped
 * operands that each case casts. Mode 0 offers a screenshot file to a ClipboardScreenshotWatcher,
 * modes 1 to 5 delegate to GboardPlusHook, and any other mode force-stops Gboard, waits one second
 * and clears a busy flag. A throwable from any case leaves run unchanged, checked ones included.
 * Operands that don't match the mode fail with ClassCastException.
 */
package io.github.gartano.gboardplus;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import j0.y0_2;

import java.io.File;

public final class TaskRunnable implements Runnable {
    public final int mode;
    public final Object first;
    public final Object second;

    public TaskRunnable(Object first, int mode, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    public final void run() {
        try {
            switch (mode) {
                case 0 -> {
                    ClipboardScreenshotWatcher watcher = (ClipboardScreenshotWatcher) first;
                    File file = (File) second;
                    if (watcher.gate.isOpen()) {
                        try {
                            // Only non-empty regular files are offered; directories, missing files
                            // and zero-length files are dropped without a log line.
                            if (file.isFile() && file.length() > 0) {
                                long mtime = file.lastModified();
                                // Accepts an unknown mtime (lastModified gives 0 when it can't
                                // read it) or one at most 10 s before the watcher attached; e.g.
                                // attachedAtMs 100000 accepts mtime 90000 and skips 89999.
                                if (1 > mtime || mtime >= watcher.attachedAtMs - 10000) {
                                    Uri uri = Uri.fromFile(file);
                                    String absolutePath = file.getAbsolutePath();
                                    // An unknown mtime is replaced by the current time, so the
                                    // offer never carries 0 as its timestamp.
                                    watcher.offerScreenshot(uri, absolutePath, mtime > 0 ? mtime : System.currentTimeMillis(), file.getName(), -1);
                                } else {
                                    watcher.logInfo("skipped " + file.getName() + ": written before the watcher attached (rescan, not a new screenshot)");
                                }
                            }
                        } catch (Throwable e) {
                            // Errors while offering are logged and swallowed, so one bad file
                            // never reaches the outer rethrow.
                            watcher.logError("file offer failed: " + e.getMessage());
                        }
                    }
                }
                case 1 -> GboardPlusHook.fillEditText((EditText) first, (String) second);
                case 2 -> GboardPlusHook.showPopup((PopupWindow) first, (View) second);
                case 3 -> GboardPlusHook.attachToContainer((ViewGroup) first, (GboardPlusHook) second);
                case 4 -> ((GboardPlusHook) first).requestPrefs((Application) second);
                case 5 -> ((GboardPlusHook) first).onShakeDetected((Context) second);
                // Covers mode 6 and any other value. It runs on the calling thread, so the
                // one-second sleep blocks that thread, and setBusy(false) runs only if
                // forceStopGboard returned normally.
                default -> {
                    Context context = (Context) first;
                    y0_2 session = (y0_2) second;
                    GbpPrefs.forceStopGboard(context);
                    Thread.sleep(1000);
                    MainActivityKt.setBusy(session, false);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never executed; it only lets the catch
            // block end without a value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable (including the checked one from Thread.sleep) unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
