/*
 * Feeds file events from the watched folder into the watcher's handler. attachFileObserver creates
 * and starts it.
 */
package io.github.gartano.gboardplus;

import android.os.FileObserver;

import java.io.File;

/**
 * The screenshots folder's observer: each file written there or moved in is handed to the
 * watcher's handler for the check of TaskRunnable mode 0.
 */
public final class ClipboardScreenshotWatcher$attachFileObserver$fo$1 extends FileObserver {
    public static final int flags = FileObserver.CLOSE_WRITE | FileObserver.MOVED_TO;

    public final ClipboardScreenshotWatcher watcher;

    public ClipboardScreenshotWatcher$attachFileObserver$fo$1(ClipboardScreenshotWatcher watcher) {
        super(watcher.dir, flags);
        this.watcher = watcher;
    }

    @Override // android.os.FileObserver
    public final void onEvent(int event, String path) {
        if (path != null) {
            // onEvent runs on FileObserver's own thread, so posting moves the file check onto the
            // handler's thread. path is relative to dir, hence new File(dir, path).
            this.watcher.handler.post(new TaskRunnable(this.watcher, 0, new File(this.watcher.dir, path)));
        }
    }
}
