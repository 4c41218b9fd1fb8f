/*
 * Passes the stored text to the callback on each b() call. Both switch branches make the same
 * call, so the mode never changes the outcome.
 */
package io.github.gartano.gboardplus;

import kotlin.Unit;

public final class StringCallbackAction implements s7.a_2 {
    public final int mode;
    public final s7.c_2 callback;
    public final String text;

    /**
     * The text is handed over exactly as stored, including an empty string.
     */
    public StringCallbackAction(int mode, String text, s7.c_2 callback) {
        this.mode = mode;
        this.callback = callback;
        this.text = text;
    }

    @Override // s7.a_2
    public final Object b() {
        switch (this.mode) {
            case 0:
                this.callback.i(this.text);
                return Unit.INSTANCE;
            default:
                this.callback.i(this.text);
                return Unit.INSTANCE;
        }
    }
}
