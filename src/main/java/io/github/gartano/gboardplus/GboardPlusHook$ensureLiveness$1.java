/*
 * Answers an ordered broadcast by setting result code RESULT_OK and result data "alive", which the
 * sender reads once delivery ends; any failure is swallowed and nothing is set.
 */
package io.github.gartano.gboardplus;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class GboardPlusHook$ensureLiveness$1 extends BroadcastReceiver {

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context ctx, Intent intent) {
        try {
            setResultCode(Activity.RESULT_OK);
            setResultData("alive");
        } catch (Throwable unused) {
        }
    }
}
