package io.github.gartano.gboardplus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class GbpPrefs$pingHook$1 extends BroadcastReceiver {

    public final FloatStateSetter callback;

    public GbpPrefs$pingHook$1(FloatStateSetter callback) {
        this.callback = callback;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        this.callback.set(Boolean.valueOf(getResultCode() == -1));
    }
}
