/*
 * Receives settings pushes from the app, replaces the whole cached map with the parsed one, then
 * lets refreshPrefs recompute the cached fields.
 */
package io.github.gartano.gboardplus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import de.robv.android.xposed.XposedBridge;
import kotlin.text.Charsets;

public final class GboardPlusHook$listenForPrefsPush$1 extends BroadcastReceiver {

    public final GboardPlusHook hook;

    public GboardPlusHook$listenForPrefsPush$1(GboardPlusHook hook) {
        this.hook = hook;
    }

    // The app pushes every change: extra "json" is the Base64 of the settings JSON.
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context ctx, Intent intent) {
        try {
            byte[] json = Base64.decode(intent.getStringExtra("json"), Base64.DEFAULT);
            // Parsing finishes before the assignment, so a payload that fails to parse leaves the
            // old settings. A throw from refreshPrefs comes after the map is already replaced.
            this.hook.cachedPrefs = GbpPrefsJson.INSTANCE.parse(new String(json, Charsets.UTF_8));
            this.hook.refreshPrefs(ctx);
        } catch (Throwable th) {
            // Any throw, from decoding, parsing or refreshing, ends here and is only logged.
            XposedBridge.log(this.hook.TAG + " [KB] prefs push failed: " + th);
        }
    }
}
