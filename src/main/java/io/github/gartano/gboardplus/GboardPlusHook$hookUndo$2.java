/*
 * Hands the keyboard service to registerShakeListener once onCreate has run, so every service
 * creation registers another listener.
 */
package io.github.gartano.gboardplus;

import android.content.Context;

import de.robv.android.xposed.XC_MethodHook;

public final class GboardPlusHook$hookUndo$2 extends XC_MethodHook {

    public final GboardPlusHook hook;

    public GboardPlusHook$hookUndo$2(GboardPlusHook hook) {
        this.hook = hook;
    }

    // After the keyboard service's onCreate: the shake listener goes on its sensor manager.
    @Override // de.robv.android.xposed.XC_MethodHook
    public final void afterHookedMethod(XC_MethodHook.MethodHookParam p) {
        this.hook.registerShakeListener((Context) p.thisObject);
    }
}
