/*
 * Runs one of two GboardPlusHook tasks on the stored hook. Mode 0 calls runPrimaryTask, and every
 * other mode, negative values included, calls runSecondaryTask.
 */
package io.github.gartano.gboardplus;

public final class HookRunnable implements Runnable {
    public final int mode;
    public final GboardPlusHook hook;

    public HookRunnable(GboardPlusHook hook, int mode) {
        this.mode = mode;
        this.hook = hook;
    }

    public final void run() {
        int mode = this.mode;
        GboardPlusHook hook = this.hook;
        switch (mode) {
            case 0 -> GboardPlusHook.runPrimaryTask(hook);
            default -> GboardPlusHook.runSecondaryTask(hook);
        }
    }
}
