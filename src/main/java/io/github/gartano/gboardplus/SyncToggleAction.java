/*
 * Closes a dialog by setting dialogVisible to FALSE. Only when runSync is true, it also marks
 * busyState busy through MainActivityKt.setBusy and then starts a new thread running a
 * TaskRunnable given the context, the number 6 and the same busy state.
 */
package io.github.gartano.gboardplus;

import android.content.Context;

import j0.y0_2;
import j0.y_2;
import kotlin.Unit;

public final class SyncToggleAction implements r7.a_2 {
    public final boolean runSync;
    public final y0_2 dialogVisible;
    public final y0_2 busyState;
    public final Context context;

    public SyncToggleAction(Context context, y0_2 dialogVisible, y0_2 busyState, boolean runSync) {
        this.runSync = runSync;
        this.dialogVisible = dialogVisible;
        this.busyState = busyState;
        this.context = context;
    }

    @Override
    public final Object b() {
        y_2 icons = MainActivityKt.appLocal;
        this.dialogVisible.setValue(Boolean.FALSE);
        if (this.runSync) {
            y0_2 busy = this.busyState;
            // Busy is set on the calling thread before the thread starts, so it is already true
            // when the background work begins.
            MainActivityKt.setBusy(busy, true);
            new Thread(new TaskRunnable(this.context, 6, busy)).start();
        }
        return Unit.INSTANCE;
    }
}
