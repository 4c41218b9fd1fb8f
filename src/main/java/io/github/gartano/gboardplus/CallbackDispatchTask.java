/*
 * Runnable that hands its stored r7.a_2 to one of three GboardPlusHook methods: kind 0 to
 * invokeCallback, kind 1 to invokeDeferredCallback, and any other value to invokePendingCallback.
 */
package io.github.gartano.gboardplus;

public final class CallbackDispatchTask implements Runnable {
    public final int kind;
    public final r7.a_2 callback;

    public CallbackDispatchTask(r7.a_2 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int i = this.kind;
        r7.a_2 target = this.callback;
        switch (i) {
            case 0:
                GboardPlusHook.invokeCallback(target);
                break;
            case 1:
                GboardPlusHook.invokeDeferredCallback(target);
                break;
            // Negative kinds also end up here.
            default:
                GboardPlusHook.invokePendingCallback(target);
                break;
        }
    }
}
