package io.github.gartano.gboardplus;

import android.content.Context;
import android.content.SharedPreferences;

import t0.v_2;
import kotlin.text.StringsKt;

/**
 * The constructor fills the in-memory string cache from prefs; reads come only from that cache.
 * Each setter writes prefs first, then the cache, then starts a new DeferredActionRunnable thread
 * that publishes the prefs.
 */
final class PrefState {
    public final Context ctx;
    public final SharedPreferences prefs;
    public final v_2 cache;

    public PrefState(Context ctx) {
        this.ctx = ctx;
        this.prefs = GbpPrefs.getPrefs(ctx);
        this.cache = new v_2();
        // Each stored preference is copied into the cache as its toString form.
        for (java.util.Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            cache.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }

    /**
     * Boolean.parseBoolean gives true only for "true", ignoring case, so any other cached text
     * reads as false.
     */
    public final boolean getBoolean(String key, boolean defaultValue) {
        String cached = (String) this.cache.get(key);
        if (cached == null) {
            cached = String.valueOf(defaultValue);
        }
        return Boolean.parseBoolean(cached);
    }

    /**
     * Returns 1.0f when the key is absent or the parse gives null.
     */
    public final float getFloat(String key) {
        String cached = (String) this.cache.get(key);
        Float parsed = cached != null ? StringsKt.toFloatOrNull(cached) : null;
        return parsed != null ? parsed.floatValue() : 1.0f;
    }

    public final void setBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
        cache.put(key, String.valueOf(value));
        new Thread(new DeferredActionRunnable(0, this)).start();
    }

    public final void setString(String key, String value) {
        prefs.edit().putString(key, value).apply();
        cache.put(key, value);
        new Thread(new DeferredActionRunnable(0, this)).start();
    }
}
