/*
 * Runs one of two GboardPlusHook text tasks with the stored hook and string. Mode 0 calls
 * runPrimaryTextTask, and any other mode calls runSecondaryTextTask.
 */
package io.github.gartano.gboardplus;

public final class HookTextRunnable implements Runnable {
    public final int mode;
    public final GboardPlusHook hook;
    public final String text;

    public HookTextRunnable(GboardPlusHook hook, String text, int mode) {
        this.mode = mode;
        this.hook = hook;
        this.text = text;
    }

    public final void run() {
        switch (mode) {
            case 0 -> GboardPlusHook.runPrimaryTextTask(hook, text);
            default -> GboardPlusHook.runSecondaryTextTask(hook, text);
        }
    }
}
