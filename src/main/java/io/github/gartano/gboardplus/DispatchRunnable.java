/*
 * Packs several deferred actions into one Runnable: kind selects the action, and first and second
 * hold its two arguments in types that differ per kind. Kind 0 vets a file and offers it to a
 * ClipboardScreenshotWatcher; kinds 1 to 5 forward to GboardPlusHook; any other kind calls
 * GbpPrefs.notifyChanged, waits a second, then clears a busy state. Throwables escaping a branch
 * are rethrown unchanged.
 */
package io.github.gartano.gboardplus;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable implements Runnable {
    /**
     * Not checked: a kind outside 0 to 5 runs the default branch, and a wrong argument type fails
     * at its cast inside run.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        try {
            switch (kind) {
                case 0:
                    {
                        ClipboardScreenshotWatcher watcher = (ClipboardScreenshotWatcher) this.first;
                        File file = (File) this.second;
                        int observerFlags = ClipboardScreenshotWatcher$attachFileObserver$fo$1.flags;
                        // With the watcher's settings disabled the file is dropped without
                        // logging.
                        if (watcher.settings.isEnabled()) {
                            try {
                                // Directories, missing files and empty files are skipped silently.
                                if (file.isFile() && file.length() > 0L) {
                                    // lastModified is 0 when the time cannot be read, so such
                                    // files pass the rescan check and take the current time. With
                                    // attachedAt 100000, files modified from 1 to 89999 are
                                    // skipped; 90000 or later are offered.
                                    long lastModified = file.lastModified();
                                    // Files written well before the watcher attached come from a rescan.
                                    if (1L <= lastModified && lastModified < watcher.attachedAt - 10000L) {
                                        watcher.log("skipped " + file.getName()
                                                + ": written before the watcher attached (rescan, not a new screenshot)");
                                    } else {
                                        Uri uri = Uri.fromFile(file);
                                        Intrinsics.checkNotNullExpressionValue(uri, "fromFile(...)");
                                        String absolutePath = file.getAbsolutePath();
                                        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                                        Long modified = lastModified;
                                        // A time of zero or less becomes null, so the timestamp
                                        // falls back to the current clock.
                                        if (lastModified <= 0L) {
                                            modified = null;
                                        }
                                        long timestamp = modified != null ? modified.longValue() : System.currentTimeMillis();
                                        String name = file.getName();
                                        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                                        watcher.offerScreenshot(uri, absolutePath, timestamp, name, -1L);
                                    }
                                }
                            } catch (Throwable error) {
                                // A failure while checking or offering this file is logged and
                                // swallowed, never reaching the outer catch.
                                watcher.logError("file offer failed: " + error.getMessage());
                            }
                        }
                        return;
                    }
                case 1:
                    GboardPlusHook.showPopup((PopupWindow) this.first, (View) this.second);
                    return;
                case 2:
                    GboardPlusHook.populateContainer((ViewGroup) this.first, (GboardPlusHook) this.second);
                    return;
                case 3:
                    GboardPlusHook.fillEditText((EditText) this.first, (String) this.second);
                    return;
                case 4:
                    {
                        GboardPlusHook hook = (GboardPlusHook) this.first;
                        Application application = (Application) this.second;
                        int hookFlags = GboardPlusHook$installKeyboardHooks$1.flags;
                        hook.requestPrefs(application);
                        return;
                    }
                case 5:
                    ((GboardPlusHook) this.first).onShakeDetected((Context) this.second);
                    return;
                default:
                    {
                        Context context = (Context) this.first;
                        j0.y0_2 busyState = (j0.y0_2) this.second;
                        GbpPrefs.notifyChanged(context);
                        // The one-second pause blocks whichever thread runs this, so
                        // setBusy(false) comes at least a second after notifyChanged.
                        Thread.sleep(1000L);
                        MainActivityKt.setBusy(busyState, false);
                        return;
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached; checked and unchecked
            // throwables alike leave run without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (from Thread.sleep) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is.
        throw (T) thrown;
    }
}
