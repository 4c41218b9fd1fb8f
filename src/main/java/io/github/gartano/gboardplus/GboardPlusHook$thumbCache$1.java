/*
 * A LinkedHashMap from String keys to Bitmap thumbnails that evicts its eldest entry once it holds
 * more than 60. Whether eldest means least recently read or first inserted depends on the
 * constructor's accessOrder flag. The typed overrides answer false, null or the given default for
 * keys or values of other types, without looking in the map.
 */
package io.github.gartano.gboardplus;

import android.graphics.Bitmap;

import java.util.LinkedHashMap;
import java.util.Map;

public final class GboardPlusHook$thumbCache$1 extends LinkedHashMap {
    public GboardPlusHook$thumbCache$1(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
    }

    @Override
    public final boolean containsKey(Object obj) {
        if (obj instanceof String) {
            return super.containsKey((String) obj);
        }
        return false;
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (obj instanceof Bitmap) {
            return super.containsValue((Bitmap) obj);
        }
        return false;
    }

    @Override
    public final Object get(Object obj) {
        if (obj instanceof String) {
            return (Bitmap) super.get((String) obj);
        }
        return null;
    }

    @Override
    public final Object getOrDefault(Object obj, Object defaultValue) {
        if (obj instanceof String) {
            return (Bitmap) super.getOrDefault((String) obj, (Bitmap) defaultValue);
        }
        // A non-String key returns the caller's default unchanged.
        return defaultValue;
    }

    @Override
    public final Object remove(Object obj) {
        if (obj instanceof String) {
            return (Bitmap) super.remove((String) obj);
        }
        return null;
    }

    // Caps the cache at 60 thumbnails.
    @Override // java.util.LinkedHashMap
    public final boolean removeEldestEntry(Map.Entry eldest) {
        // Checked after each insert: the 61st put drops the eldest entry, so the size settles at
        // 60. With accessOrder true, the eldest is the entry read least recently.
        return super.size() > 60;
    }

    @Override
    public final boolean remove(Object obj, Object value) {
        if ((obj instanceof String) && (value instanceof Bitmap)) {
            return super.remove((String) obj, (Bitmap) value);
        }
        return false;
    }
}
