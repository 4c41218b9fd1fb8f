/*
 * Lets undo recording reach the keyboard's input connections. hookConnectionClass skips classes it
 * has seen, so repeat calls cost one set lookup.
 */
package io.github.gartano.gboardplus;

import android.view.inputmethod.InputConnection;

import de.robv.android.xposed.XC_MethodHook;

public final class GboardPlusHook$hookUndo$3 extends XC_MethodHook {

    public final GboardPlusHook hook;

    public GboardPlusHook$hookUndo$3(GboardPlusHook hook) {
        this.hook = hook;
    }

    // After the service's getCurrentInputConnection: the connection's class gets the undo hooks
    // before the keyboard can call it.
    @Override // de.robv.android.xposed.XC_MethodHook
    public final void afterHookedMethod(XC_MethodHook.MethodHookParam p) {
        // A null result fails the instanceof test and is skipped.
        Object connection = p.getResult();
        if (connection instanceof InputConnection) {
            this.hook.hookConnectionClass(connection.getClass());
        }
    }
}
