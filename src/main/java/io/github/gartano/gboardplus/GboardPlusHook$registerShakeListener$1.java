/*
 * Watches the accelerometer for a shake and, when one is found, posts a TaskRunnable in mode 5 to
 * the main thread. lastShakeMs, kept per listener, spaces shakes at least a second apart.
 */
package io.github.gartano.gboardplus;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public final class GboardPlusHook$registerShakeListener$1 implements SensorEventListener {

    public final GboardPlusHook hook;

    public final Context context;

    /**
     * Starting at -1000 lets the first shake through: uptimeMillis is never negative, so now minus
     * this is at least 1000.
     */
    public long lastShakeMs = -1000L;

    public GboardPlusHook$registerShakeListener$1(GboardPlusHook hook, Context context) {
        this.hook = hook;
        this.context = context;
    }

    // A shake: acceleration above 2.7 g divided by shake_sensitivity (0.1-2.0), at most once a second.
    @Override // android.hardware.SensorEventListener
    public final void onSensorChanged(SensorEvent event) {
        GboardPlusHook hook = this.hook;
        // Both switches default to on, so shakes count before any setting has been read.
        if (!hook.prefBool("undo_enabled", true) || !hook.prefBool("shake_undo_enabled", true)) {
            return;
        }
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // The magnitude in units of gravity: a phone lying still reads about 1.
        double g = Math.sqrt(x * x + y * y + z * z) / SensorManager.GRAVITY_EARTH;
        long now = SystemClock.uptimeMillis();
        // Example: shake_sensitivity 2.0 lowers the bar to 1.35 g and 0.1 raises it to 27 g. A
        // value of 0 gives an infinite bar that nothing exceeds.
        if (g > 2.7f / hook.prefFloat("shake_sensitivity") && now - this.lastShakeMs >= 1000L) {
            this.lastShakeMs = now;
            new Handler(Looper.getMainLooper()).post(new TaskRunnable(hook, 5, this.context));
        }
    }

    @Override // android.hardware.SensorEventListener
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
