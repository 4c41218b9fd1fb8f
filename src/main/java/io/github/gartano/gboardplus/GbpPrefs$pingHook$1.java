/*
 * Passes true to the callback when the ordered ping ends with RESULT_OK, and false otherwise.
 */
package io.github.gartano.gboardplus;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class GbpPrefs$pingHook$1 extends BroadcastReceiver {

    public final StateSetter callback;

    public GbpPrefs$pingHook$1(StateSetter callback) {
        this.callback = callback;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // Any other code, including the initial 0 when nothing answered, reports false.
        this.callback.i(Boolean.valueOf(getResultCode() == Activity.RESULT_OK));
    }
}
