package io.github.gartano.gboardplus;

/**
 * Watches the screenshots folder and offers each new file to the clipboard vault.
 */
public final class ClipboardScreenshotWatcher {
    public static final void runPendingCheck(ClipboardScreenshotWatcher watcher) {
    }
}
