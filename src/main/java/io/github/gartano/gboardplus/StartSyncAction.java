/*
 * Clears the loading state and, only when shouldStart is true, marks the pending state busy and
 * starts a new thread running TaskRunnable with code 6.
 */
package io.github.gartano.gboardplus;

import android.content.Context;

import j0.y0_2;
import j0.y_2;
import kotlin.Unit;

public final class StartSyncAction implements s7.a_2 {
    public final boolean shouldStart;
    public final y0_2 loading;
    public final y0_2 pending;
    public final Context context;

    public StartSyncAction(Context context, y0_2 loading, y0_2 pending, boolean shouldStart) {
        this.shouldStart = shouldStart;
        this.loading = loading;
        this.pending = pending;
        this.context = context;
    }

    @Override // s7.a_2
    public final Object b() {
        y_2 appLocal = MainActivityKt.appLocal;
        Boolean bool = Boolean.FALSE;
        // Loading is set to false whether or not a task starts.
        this.loading.setValue(bool);
        if (this.shouldStart) {
            y0_2 pendingState = this.pending;
            // Busy is set on the calling thread before the worker starts, so the state already
            // shows busy by the time the runnable can run.
            MainActivityKt.setBusy(pendingState, true);
            new Thread(new TaskRunnable(this.context, 6, pendingState)).start();
        }
        return Unit.INSTANCE;
    }
}
