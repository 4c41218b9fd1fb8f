package io.github.gartano.gboardplus;

import de.robv.android.xposed.XC_MethodHook;
import de.robv.android.xposed.XposedBridge;
import de.robv.android.xposed.XposedHelpers;

import s7.q_2;

public final class GboardPlusHook$hookLifecycleForLogs$2 extends XC_MethodHook {

    public final GboardPlusHook hook;

    public final q_2 logged;

    public GboardPlusHook$hookLifecycleForLogs$2(q_2 logged, GboardPlusHook hook) {
        this.hook = hook;
        this.logged = logged;
    }

    @Override // de.robv.android.xposed.XC_MethodHook
    public final void afterHookedMethod(XC_MethodHook.MethodHookParam p) {
        q_2 logged = this.logged;
        if (logged.d) {
            return;
        }
        logged.d = true;
        try {
            Object attributes = XposedHelpers.callMethod(XposedHelpers.callMethod(p.getResult(), "getWindow", new Object[0]), "getAttributes", new Object[0]);
            XposedBridge.log(hook.TAG + " [KB] getWindow (once) attrs=" + attributes);
        } catch (Throwable th) {
        }
    }
}
