package io.github.gartano.gboardplus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Setter for the settings screen: writes the value it receives to one preference of
 * {@link PrefState}, chosen by {@code mode}.
 */
public final class PrefSetter implements Function1 {
    public final PrefState prefs;

    /**
     * Picks the preference key. Modes 0–24 are mapped explicitly, and every other value writes
     * btn_selectall_enabled.
     */
    public final int mode;

    public PrefSetter(PrefState prefs, int mode) {
        this.mode = mode;
        this.prefs = prefs;
    }

    /**
     * obj must match the key's type: Boolean for flags, String for text and counts, Float or
     * Integer where converted. A mismatch throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
            {
                prefs.putBoolean2("btn_cursor_enabled", (Boolean) obj);
                break;
            }
            case 1:
            {
                prefs.putBoolean2("btn_trackpad_enabled", (Boolean) obj);
                break;
            }
            case 2:
            {
                prefs.putBoolean2("trackpad_haptics_enabled", (Boolean) obj);
                break;
            }
            case 3:
            {
                // Float values are stored as strings. For example, 1.5f is saved as "1.5" and has
                // to be parsed back by the reader.
                prefs.putString2("trackpad_sensitivity", String.valueOf(((Float) obj).floatValue()));
                break;
            }
            case 4:
            {
                prefs.putBoolean2("btn_selectmode_enabled", (Boolean) obj);
                break;
            }
            case 5:
            {
                prefs.putBoolean2("btn_shortcut_enabled", (Boolean) obj);
                break;
            }
            case 6:
            {
                prefs.putString2("shortcut_text_1", (String) obj);
                break;
            }
            case 7:
            {
                prefs.putString2("shortcut_text_2", (String) obj);
                break;
            }
            case 8:
            {
                // Count and size fields already arrive as strings and are stored without parsing
                // or range checks.
                prefs.putString2("clipboard_max_entries", (String) obj);
                break;
            }
            case 9:
            {
                prefs.putBoolean2("clip_full_text_enabled", (Boolean) obj);
                break;
            }
            case 10:
            {
                prefs.putBoolean2("clip_images_enabled", (Boolean) obj);
                break;
            }
            case 11:
            {
                prefs.putString2("clip_img_max_entries", (String) obj);
                break;
            }
            case 12:
            {
                prefs.putString2("clip_img_max_mb", (String) obj);
                break;
            }
            case 13:
            {
                prefs.putBoolean2("shot_capture_enabled", (Boolean) obj);
                break;
            }
            case 14:
            {
                prefs.putBoolean2("shot_to_clipboard_enabled", (Boolean) obj);
                break;
            }
            case 15:
            {
                // The Integer is stored as its decimal string. For example, 3 becomes "3".
                prefs.putString2("vibration_strength", String.valueOf(((Integer) obj).intValue()));
                break;
            }
            case 16:
            {
                prefs.putBoolean2("undo_enabled", (Boolean) obj);
                break;
            }
            case 17:
            {
                prefs.putBoolean2("undo_button_enabled", (Boolean) obj);
                break;
            }
            case 18:
            {
                prefs.putBoolean2("shake_undo_enabled", (Boolean) obj);
                break;
            }
            case 19:
            {
                prefs.putString2("shake_sensitivity", String.valueOf(((Float) obj).floatValue()));
                break;
            }
            case 20:
            {
                // This writes only the stored flag. The root-side tweak state is changed
                // elsewhere.
                prefs.putBoolean2("keyboard_enhancer_enabled", (Boolean) obj);
                break;
            }
            case 21:
            {
                prefs.putString2("toolbar_height_multiplier", String.valueOf(((Float) obj).floatValue()));
                break;
            }
            case 22:
            {
                prefs.putString2("toolbar_button_multiplier", String.valueOf(((Float) obj).floatValue()));
                break;
            }
            case 23:
            {
                prefs.putBoolean2("btn_clipboard_enabled", (Boolean) obj);
                break;
            }
            case 24:
            {
                prefs.putBoolean2("btn_paste_enabled", (Boolean) obj);
                break;
            }
            default:
            {
                prefs.putBoolean2("btn_selectall_enabled", (Boolean) obj);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
