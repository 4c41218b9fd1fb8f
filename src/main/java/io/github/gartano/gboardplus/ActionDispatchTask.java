/*
 * Defers a stored s7.a_2 to GboardPlusHook. The task is built with a mode and a supplier and
 * handed to whatever runs Runnables; on run it passes the supplier to the hook entry point that
 * the mode picks.
 */
package io.github.gartano.gboardplus;

public final class ActionDispatchTask implements Runnable {
    public final int mode;
    public final s7.a_2 supplier;

    /**
     * Mode 0 calls invokeAction, mode 1 calls invokePostedAction, and any other value calls
     * invokeDeferredAction, each with the same stored supplier.
     */
    public ActionDispatchTask(s7.a_2 supplier, int i) {
        this.mode = i;
        this.supplier = supplier;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Both fields are final, so every run of one task takes the same branch.
        int i = this.mode;
        s7.a_2 action = this.supplier;
        switch (i) {
            case 0:
                GboardPlusHook.invokeAction(action);
                return;
            case 1:
                GboardPlusHook.invokePostedAction(action);
                return;
            default:
                GboardPlusHook.invokeDeferredAction(action);
                return;
        }
    }
}
