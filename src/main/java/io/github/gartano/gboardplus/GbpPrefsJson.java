/*
 * Parses JSON object text into a flat String-to-String map, the same shape that the flattened
 * prefs JSON uses.
 */
package io.github.gartano.gboardplus;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class GbpPrefsJson {

    public static final int $stable = 0;

    public static final GbpPrefsJson INSTANCE = new GbpPrefsJson();

    private GbpPrefsJson() {
    }

    public final Map<String, String> parse(String text) throws JSONException {
        // Throws JSONException on text that is not a JSON object; an empty object gives an empty
        // map.
        JSONObject jSONObject = new JSONObject(text);
        HashMap<String, String> hashMap = new HashMap<>(jSONObject.length());
        Iterator<String> keys = jSONObject.keys();
        while (keys.hasNext()) {
            String next = keys.next();
            // getString turns non-string values such as numbers into their text form.
            hashMap.put(next, jSONObject.getString(next));
        }
        return hashMap;
    }
}
