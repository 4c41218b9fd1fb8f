/*
 * Runs after a hooked method whose result has getWindow, and logs that window's layout attributes
 * the first time only, using a flag shared with whoever created it.
 */
package io.github.gartano.gboardplus;

import de.robv.android.xposed.XC_MethodHook;
import de.robv.android.xposed.XposedBridge;
import de.robv.android.xposed.XposedHelpers;
import kotlin.jvm.internal.Ref;

public final class GboardPlusHook$hookLifecycleForLogs$2 extends XC_MethodHook {

    public final GboardPlusHook hook;

    public final Ref.BooleanRef logged;

    public GboardPlusHook$hookLifecycleForLogs$2(Ref.BooleanRef logged, GboardPlusHook hook) {
        this.hook = hook;
        this.logged = logged;
    }

    @Override // de.robv.android.xposed.XC_MethodHook
    public final void afterHookedMethod(XC_MethodHook.MethodHookParam p) {
        Ref.BooleanRef logged = this.logged;
        // The flag is shared, so only the first call logs and every later call returns at once.
        if (logged.element) {
            return;
        }
        // Set before the reflective calls, so a call that throws is not retried on the next
        // invocation.
        logged.element = true;
        try {
            Object attributes = XposedHelpers.callMethod(XposedHelpers.callMethod(p.getResult(), "getWindow", new Object[0]), "getAttributes", new Object[0]);
            XposedBridge.log(hook.TAG + " [KB] getWindow (once) attrs=" + attributes);
        } catch (Throwable th) {
        }
    }
}
