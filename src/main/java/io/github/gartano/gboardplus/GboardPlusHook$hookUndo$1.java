/*
 * Runs before each hooked commitText or deleteSurroundingText of a connection class that
 * hookConnectionClass found. Through the shared GboardPlusHook it reaches the typing target and
 * the undo stack.
 */
package io.github.gartano.gboardplus;

import android.view.inputmethod.InputConnection;

import de.robv.android.xposed.XC_MethodHook;
import kotlin.jvm.internal.Intrinsics;

public final class GboardPlusHook$hookUndo$1 extends XC_MethodHook {

    public final GboardPlusHook hook;

    public GboardPlusHook$hookUndo$1(GboardPlusHook hook) {
        this.hook = hook;
    }

    // Before the keyboard's deleteSurroundingText(before, after) or commitText(text, pos): typing
    // meant for the vault's search field goes there; otherwise the text about to go (around the
    // selection, or the selection that commitText replaces) is recorded.
    @Override // de.robv.android.xposed.XC_MethodHook
    public final void beforeHookedMethod(XC_MethodHook.MethodHookParam p) {
        if (this.hook.typeIntoTarget(p)) {
            // typeIntoTarget has already set the result, so the original call is skipped and
            // nothing is recorded.
            return;
        }
        InputConnection connection = (InputConnection) p.thisObject;
        if (Intrinsics.areEqual(p.method.getName(), "commitText")) {
            // commitText replaces the selection, so lengths 0 and 0 read just the selection.
            this.hook.recordRemoval(connection, 0, 0, true);
        } else {
            this.hook.recordRemoval(connection, (Integer) p.args[0], (Integer) p.args[1], false);
        }
    }
}
