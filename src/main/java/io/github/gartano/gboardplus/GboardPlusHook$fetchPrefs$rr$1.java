/*
 * Copies the final result data of an ordered broadcast into a one-element array and then releases
 * a latch, so a thread waiting on the latch can read the reply.
 */
package io.github.gartano.gboardplus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.CountDownLatch;

public final class GboardPlusHook$fetchPrefs$rr$1 extends BroadcastReceiver {

    public final String[] result;

    public final CountDownLatch latch;

    public GboardPlusHook$fetchPrefs$rr$1(String[] result, CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context ctx, Intent intent) {
        // Holds whatever the last receiver left, and may be null if none set it.
        String data = getResultData();
        String[] result = this.result;
        result[0] = data;
        // Counts down only after slot 0 is written, so the waiter never reads it early.
        this.latch.countDown();
    }
}
