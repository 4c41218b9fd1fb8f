/*
 * Helpers that check a shared tweaks JSON file, force-stop the keyboard through root, open an
 * app's details screen, ping the hooked keyboard, and publish this app's prefs. Prefs live in the
 * private "prefs" store. buildPrefsJson flattens them to string values, and publishPrefs sends
 * that JSON three ways: a world-readable file copy, a global setting holding the Base64 text, and
 * a direct broadcast to the keyboard package. Most helpers catch Throwable and only log, so a
 * failed root step does not reach callers.
 */
package io.github.gartano.gboardplus;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;

import java.io.File;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import kotlin.io.FilesKt;

public final class GbpPrefs {
    public static final boolean isKeyboardEnhancerEnabled(Context context) {
        try {
            JSONObject tweaksPrefs = readTweaksPrefs();
            // Enabled only when the value is the string "1"; a missing file, a missing key or a
            // parse failure all read as false.
            return Objects.equals(tweaksPrefs != null ? tweaksPrefs.optString("keyboard_enhancer_enabled") : null, "1");
        } catch (Throwable unused) {
            return false;
        }
    }

    public static final void forceStopGboard(Context context) {
        try {
            // Needs su; if exec or the command fails, the error is ignored.
            Process process = Runtime.getRuntime().exec(new String[]{"su", "-c", "am force-stop com.google.android.inputmethod.latin"});
            // Blocks the calling thread until the root shell exits.
            process.waitFor();
            process.destroy();
        } catch (Throwable unused) {
        }
    }

    public static final void openAppInfo(Context context, String str) {
        try {
            context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.parse("package:".concat(str))).addFlags(268435456));
        } catch (Throwable th) {
            Log.d("GboardPlus", "openAppInfo failed: " + th);
        }
    }

    // Asks the keyboard module whether it is loaded: an ordered broadcast to the keyboard package,
    // answered by the module with code -1; with no answer the code stays 0 and reads false.
    public static final void pingHook(Context context, StateSetter callback) {
        try {
            context.sendOrderedBroadcast(new Intent("io.github.example.gboardplus.PING").setPackage("com.google.android.inputmethod.latin"), null, new GbpPrefs$pingHook$1(callback), null, 0, null, null);
        } catch (Throwable th) {
            Log.d("GboardPlus", "ping failed: " + th);
            // A send failure also reports false, so the caller always gets an answer.
            callback.i(Boolean.FALSE);
        }
    }

    public static final SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("prefs", 0);
    }

    // Publishes the prefs as a world-readable file and a global setting via root, then pushes them to Gboard directly.
    public static final void publishPrefs(Context context) {
        try {
            JSONObject prefsJson = buildPrefsJson(context);
            // Written to the app's own cache first, because the root shell copies the file from
            // there.
            File file = new File(context.getCacheDir(), "gboardplus_prefs_tmp.json");
            String json = prefsJson.toString();
            FilesKt.writeText(file, json, Charsets.UTF_8);
            String json2 = prefsJson.toString();
            byte[] bytes = json2.getBytes(Charsets.UTF_8);
            // Flag 2 (NO_WRAP) keeps the Base64 text on one line. Its characters need no quoting,
            // so it passes as one shell argument.
            String encoded = Base64.encodeToString(bytes, 2);
            // All three commands run in a single su shell; chmod 644 lets other apps read the
            // copy.
            Process exec = Runtime.getRuntime().exec(new String[]{"su", "-c", "cp " + file.getAbsolutePath() + " /data/local/tmp/gboardplus_prefs.json; chmod 644 /data/local/tmp/gboardplus_prefs.json; settings put global gbp_prefs_json " + encoded});
            exec.waitFor();
            exec.destroy();
        } catch (Throwable th) {
            Log.d("GboardPlus", "publish failed (no root?): " + th);
        }
        // Runs even when the root step failed, so the broadcast path works without root.
        try {
            pushToGboard(context, buildPrefsJson(context));
        } catch (Throwable unused) {
        }
    }

    public static final void pushToGboard(Context context, JSONObject obj) {
        try {
            String json = obj.toString();
            byte[] bytes = json.getBytes(Charsets.UTF_8);
            String str = Base64.encodeToString(bytes, 2);
            Intent intent = new Intent("io.github.gartano.gboardplus.PREFS_PUSH");
            // A plain broadcast limited to the keyboard package, with the JSON carried as NO_WRAP
            // Base64 in the "json" extra.
            context.sendBroadcast(intent.setPackage("com.google.android.inputmethod.latin").putExtra("json", str));
        } catch (Throwable th) {
            Log.d("GboardPlus", "pushToGboard failed: " + th);
        }
    }

    public static final JSONObject readTweaksPrefs() {
        try {
            File file = new File("/data/local/tmp/tweaks_prefs.json");
            if (file.exists()) {
                // A missing file gives null, and so do unreadable or malformed contents, through
                // the catch.
                return new JSONObject(FilesKt.readText(file, Charsets.UTF_8));
            }
            return null;
        } catch (Throwable unused) {
            return null;
        }
    }

    // Booleans become "1"/"0", string sets are joined by newlines.
    public static final JSONObject buildPrefsJson(Context context) throws JSONException {
        JSONObject obj = new JSONObject();
        Map<String, ?> all = getPrefs(context).getAll();
        for (Map.Entry<String, ?> entry : all.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            // Any other type goes through String.valueOf. For example, a=true, n=5 and s={x,y}
            // become {"a":"1","n":"5","s":"x\ny"}. Set items follow the set's iteration order, and
            // the -1 limit means "..." is never appended.
            obj.put(key, value instanceof Boolean ? ((Boolean) value).booleanValue() ? "1" : "0" : value instanceof Set ? CollectionsKt.joinToString((Iterable) value, "\n", "", "", -1, "...", null) : String.valueOf(value));
        }
        return obj;
    }
}
