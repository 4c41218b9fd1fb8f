/*
 * Starts the settings link once the keyboard service exists. The ping and push receivers are
 * registered on its Application, then a TaskRunnable in mode 4 goes to the lazily made worker
 * executor.
 */
package io.github.gartano.gboardplus;

import android.app.Application;
import android.app.Service;

import de.robv.android.xposed.XC_MethodHook;

import java.util.concurrent.Executor;

public final class GboardPlusHook$installKeyboardHooks$1 extends XC_MethodHook {

    public final GboardPlusHook hook;

    public GboardPlusHook$installKeyboardHooks$1(GboardPlusHook hook) {
        this.hook = hook;
    }

    // After the keyboard service's onCreate: its Application is there, so the receivers can be
    // registered and the settings fetched (on a worker thread; the answer comes on the main one).
    @Override // de.robv.android.xposed.XC_MethodHook
    public final void afterHookedMethod(XC_MethodHook.MethodHookParam p) {
        Application application = ((Service) p.thisObject).getApplication();
        GboardPlusHook hook = this.hook;
        hook.ensureLiveness(application);
        hook.listenForPrefsPush(application);
        ((Executor) hook.worker$delegate.getValue()).execute(new TaskRunnable(hook, 4, application));
    }
}
