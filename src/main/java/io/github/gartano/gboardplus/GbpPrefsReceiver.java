/*
 * Answers an ordered broadcast with every pref flattened to a string, the same way the provider
 * and buildPrefsJson do. The JSON is Base64-encoded without line wraps before it is set as result
 * data. The same object is then pushed to the keyboard package.
 */
package io.github.gartano.gboardplus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.util.Log;

import java.util.Map;
import java.util.Set;

import org.json.JSONObject;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;

public final class GbpPrefsReceiver extends BroadcastReceiver {

    // Answers with the prefs as Base64-encoded JSON in the result data and also pushes them to Gboard.
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        try {
            Map<String, ?> all = GbpPrefs.getPrefs(context).getAll();
            Log.d("GboardPlus", "prefs receiver size=" + all.size() + " action=" + (intent != null ? intent.getAction() : null));
            JSONObject jSONObject = new JSONObject();
            for (Map.Entry<String, ?> entry : all.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                jSONObject.put(key, value instanceof Boolean ? ((Boolean) value).booleanValue() ? "1" : "0" : value instanceof Set ? CollectionsKt.joinToString((Iterable) value, "\n", "", "", -1, "...", null) : String.valueOf(value));
            }
            String json = jSONObject.toString();
            byte[] bytes = json.getBytes(Charsets.UTF_8);
            String encodeToString = Base64.encodeToString(bytes, 2);
            // Set before the push, so a sender waiting on the result gets it even if the push
            // fails, since pushToGboard catches its own errors.
            setResultData(encodeToString);
            GbpPrefs.pushToGboard(context, jSONObject);
        } catch (Throwable unused) {
            // Null tells the sender the read failed; if the failure comes before the push, the
            // push never runs.
            setResultData(null);
        }
    }
}
