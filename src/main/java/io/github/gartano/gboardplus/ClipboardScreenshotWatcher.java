/*
 * Watches one folder for new screenshot files while a Gate stays open. attach records the start
 * time and calls runPendingCheck, which either starts a FileObserver on the folder or posts a
 * retry to the handler; detach stops watching. Offered files reach the Sink through
 * offerScreenshot, which logs each name first.
 */
package io.github.gartano.gboardplus;

import android.net.Uri;
import android.os.Handler;
import android.os.FileObserver;
import android.util.Log;

import java.io.File;

/**
 * Watches the screenshots folder and offers each new file to the clipboard vault.
 */
public final class ClipboardScreenshotWatcher {

    /** Open while capture is on; asked again for each file. */
    public interface Gate {
        boolean isOpen();
    }

    /** Takes an offered screenshot: its uri, path, time (ms), file name and media id (-1 for a plain file). */
    public interface Sink {
        void offer(Uri uri, String path, long timestamp, String name, long mediaId);
    }

    public final File dir;
    public final Gate gate;
    public final Sink sink;
    public final Handler handler;
    /**
     * Set by attach. A non-null observer means the folder is being watched, and runPendingCheck
     * returns at once while it is set.
     */
    public long attachedAtMs;
    public FileObserver observer;

    public ClipboardScreenshotWatcher(File dir, Gate gate, Sink sink, Handler handler) {
        this.dir = dir;
        this.gate = gate;
        this.sink = sink;
        this.handler = handler;
    }

    /** Starts watching. Files written more than 10 s before this are not taken for new screenshots. */
    public final void attach() {
        this.attachedAtMs = System.currentTimeMillis();
        runPendingCheck(this);
    }

    public final void detach() {
        if (this.observer != null) {
            // stopWatching runs before the field is cleared. With no observer, detach does
            // nothing.
            this.observer.stopWatching();
            this.observer = null;
        }
    }

    // Attaches the observer once the folder exists; until then checks again every 5 s.
    public static final void runPendingCheck(ClipboardScreenshotWatcher watcher) {
        // A closed gate posts nothing, so checking stops until runPendingCheck or attach is called
        // again.
        if (watcher.observer != null || !watcher.gate.isOpen()) {
            return;
        }
        if (watcher.dir.isDirectory()) {
            watcher.attachFileObserver();
        } else {
            watcher.handler.postDelayed(new DeferredActionRunnable(1, watcher), 5000L);
        }
    }

    public final void attachFileObserver() {
        ClipboardScreenshotWatcher$attachFileObserver$fo$1 fo = new ClipboardScreenshotWatcher$attachFileObserver$fo$1(this);
        // startWatching runs before the observer is stored. Only detach clears it, which lets a
        // later check attach again.
        fo.startWatching();
        this.observer = fo;
        logInfo("watching " + this.dir);
    }

    public final void offerScreenshot(Uri uri, String path, long timestamp, String name, long mediaId) {
        logInfo("offered " + name);
        this.sink.offer(uri, path, timestamp, name, mediaId);
    }

    public final void logInfo(String message) {
        Log.i("GboardPlus", "[shot] " + message);
    }

    public final void logError(String message) {
        Log.e("GboardPlus", "[shot] " + message);
    }
}
