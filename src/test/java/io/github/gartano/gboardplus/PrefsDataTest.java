/*
 * Checks how the app exposes its "prefs" SharedPreferences. A content provider query returns one
 * row per key with a type name and a string value, and an ordered GET_PREFS broadcast answers with
 * the same data as Base64 JSON in its result data. PrefSetter and PrefsWriter both map a numeric
 * mode to the one key they write, updating the stored prefs and PrefState's cache together. A new
 * PrefState starts from what is already stored.
 */
package io.github.gartano.gboardplus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The settings data layer: the provider, the receiver and the setters' key table. */
@RunWith(RobolectricTestRunner.class)
public class PrefsDataTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The provider and receiver read this file, so seeding it sets up what they return.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("prefs", Context.MODE_PRIVATE);

    private void storeSample() {
        // One value of each type: a true and a false boolean, a numeric string and a sorted string
        // set.
        prefs.edit().putBoolean("undo_enabled", true).putBoolean("btn_cursor_enabled", false)
                .putString("clipboard_max_entries", "500")
                .putStringSet("tags", new TreeSet<>(java.util.Arrays.asList("a", "b"))).commit();
    }

    @Test
    public void providerReturnsEveryPrefAsTypedRows() {
        storeSample();
        Map<String, String> rows = new HashMap<>();
        try (Cursor c = app.getContentResolver().query(
                Uri.parse("content://io.github.gartano.gboardplus.prefs"), null, null, null, null)) {
            while (c.moveToNext()) {
                // The columns are key, type and value; booleans come out as 1 or 0, and a set's
                // items come out one per line.
                rows.put(c.getString(0), c.getString(1) + ":" + c.getString(2));
            }
        }
        assertEquals("bool:1", rows.get("undo_enabled"));
        assertEquals("bool:0", rows.get("btn_cursor_enabled"));
        assertEquals("string:500", rows.get("clipboard_max_entries"));
        assertEquals("string_set:a\nb", rows.get("tags"));
        // Exactly the four seeded keys, with nothing added.
        assertEquals(4, rows.size());
    }

    @Test
    public void receiverAnswersOrderedBroadcastWithBase64Json() throws Exception {
        storeSample();
        String[] answer = new String[1];
        // The final receiver runs after the app's receiver, so getResultData holds its answer.
        app.sendOrderedBroadcast(new Intent("io.github.gartano.gboardplus.GET_PREFS"), null,
                new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        answer[0] = getResultData();
                    }
                }, null, 0, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        // Every JSON value is a string, booleans included.
        JSONObject json = new JSONObject(new String(Base64.decode(answer[0], 0), StandardCharsets.UTF_8));
        assertEquals("1", json.getString("undo_enabled"));
        assertEquals("500", json.getString("clipboard_max_entries"));
        assertEquals("a\nb", json.getString("tags"));
    }

    @Test
    public void setterTablesWriteTheRightKeyAndType() {
        // Each row holds the mode, the key, the value passed and, when it differs, the stored
        // form; numbers are stored as strings, and mode 99 writes btn_selectall_enabled.
        Object[][] table = {
            {0, "btn_cursor_enabled", true}, {3, "trackpad_sensitivity", 1.5f, "1.5"},
            {6, "shortcut_text_1", "hi"}, {8, "clipboard_max_entries", "200"},
            {15, "vibration_strength", 70, "70"}, {19, "shake_sensitivity", 2.0f, "2.0"},
            {20, "keyboard_enhancer_enabled", false}, {21, "toolbar_height_multiplier", 1.2f, "1.2"},
            {24, "btn_paste_enabled", true}, {25, "btn_selectall_enabled", false},
            {99, "btn_selectall_enabled", true},
        };
        PrefState state = new PrefState(app);
        for (Object[] row : table) {
            int mode = (Integer) row[0];
            String key = (String) row[1];
            Object stored = row.length > 3 ? row[3] : row[2];
            for (kotlin.jvm.functions.Function1 setter : new kotlin.jvm.functions.Function1[] {
                    new PrefSetter(state, mode), new PrefsWriter(state, mode)}) {
                // Clearing first lets the size check prove that exactly one key was written.
                prefs.edit().clear().commit();
                setter.invoke(row[2]);
                assertEquals(key, stored, prefs.getAll().get(key));
                assertEquals(1, prefs.getAll().size());
                // Both setters also put the String.valueOf form into state.cache.
                assertEquals(String.valueOf(stored), state.cache.get(key));
            }
        }
    }

    @Test
    public void prefStateStartsFromTheStoredPrefs() {
        prefs.edit().putBoolean("undo_enabled", false).putString("trackpad_sensitivity", "2.5").commit();
        PrefState state = new PrefState(app);
        assertEquals(false, state.getBoolean("undo_enabled", true));
        assertEquals(2.5f, state.getFloat("trackpad_sensitivity"), 0f);
        // A key that is not stored reads as 1.0, and the stored string "2.5" parses as a float.
        assertEquals(1.0f, state.getFloat("shake_sensitivity"), 0f);
    }
}
