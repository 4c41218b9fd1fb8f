/*
 * Takes one value from a settings control and stores it under a fixed preference key of the
 * captured PrefState, with the key and the value conversion chosen by mode. Each instance handles
 * one key, fixed by the mode it was built with. Boolean values go through setBoolean, while
 * String, Float and Integer values are all stored as strings through setString.
 */
package io.github.gartano.gboardplus;

import kotlin.Unit;

/**
 * Setter for the settings screen: writes the value it receives to one preference of
 * {@link PrefState}, chosen by {@code mode}.
 */
public final class PrefSetter implements s7.c_2 {
    public final PrefState prefs;

    /**
     * Modes 0 to 24 each map to their own key, and any other value falls to the default key,
     * giving 26 keys in all.
     */
    public final int mode;

    public PrefSetter(PrefState prefs, int mode) {
        this.mode = mode;
        this.prefs = prefs;
    }

    /**
     * The cast in each branch must match the value's runtime type, which is a Boolean, String,
     * Float or Integer depending on the branch. A mismatch throws ClassCastException, and a null
     * Float or Integer throws NullPointerException when it is unboxed.
     */
    @Override
    public final Object i(Object obj) {
        switch (mode) {
            case 0:
            {
                prefs.setBoolean("btn_cursor_enabled", (Boolean) obj);
                break;
            }
            case 1:
            {
                prefs.setBoolean("btn_trackpad_enabled", (Boolean) obj);
                break;
            }
            case 2:
            {
                prefs.setBoolean("trackpad_haptics_enabled", (Boolean) obj);
                break;
            }
            case 3:
            {
                // Floats are saved as their decimal text, so a sensitivity of 1.5f is stored as
                // "1.5" and readers must parse it back.
                prefs.setString("trackpad_sensitivity", String.valueOf(((Float) obj).floatValue()));
                break;
            }
            case 4:
            {
                prefs.setBoolean("btn_selectmode_enabled", (Boolean) obj);
                break;
            }
            case 5:
            {
                prefs.setBoolean("btn_shortcut_enabled", (Boolean) obj);
                break;
            }
            case 6:
            {
                prefs.setString("shortcut_text_1", (String) obj);
                break;
            }
            case 7:
            {
                prefs.setString("shortcut_text_2", (String) obj);
                break;
            }
            case 8:
            {
                // The entry limit already arrives as a String and is stored here without parsing
                // or range checks.
                prefs.setString("clipboard_max_entries", (String) obj);
                break;
            }
            case 9:
            {
                prefs.setBoolean("clip_full_text_enabled", (Boolean) obj);
                break;
            }
            case 10:
            {
                prefs.setBoolean("clip_images_enabled", (Boolean) obj);
                break;
            }
            case 11:
            {
                prefs.setString("clip_img_max_entries", (String) obj);
                break;
            }
            case 12:
            {
                prefs.setString("clip_img_max_mb", (String) obj);
                break;
            }
            case 13:
            {
                prefs.setBoolean("shot_capture_enabled", (Boolean) obj);
                break;
            }
            case 14:
            {
                prefs.setBoolean("shot_to_clipboard_enabled", (Boolean) obj);
                break;
            }
            case 15:
            {
                // An Integer strength of 3 becomes the string "3".
                prefs.setString("vibration_strength", String.valueOf(((Integer) obj).intValue()));
                break;
            }
            case 16:
            {
                prefs.setBoolean("undo_enabled", (Boolean) obj);
                break;
            }
            case 17:
            {
                prefs.setBoolean("undo_button_enabled", (Boolean) obj);
                break;
            }
            case 18:
            {
                prefs.setBoolean("shake_undo_enabled", (Boolean) obj);
                break;
            }
            case 19:
            {
                prefs.setString("shake_sensitivity", String.valueOf(((Float) obj).floatValue()));
                break;
            }
            case 20:
            {
                prefs.setBoolean("keyboard_enhancer_enabled", (Boolean) obj);
                break;
            }
            case 21:
            {
                prefs.setString("toolbar_height_multiplier", String.valueOf(((Float) obj).floatValue()));
                break;
            }
            case 22:
            {
                prefs.setString("toolbar_button_multiplier", String.valueOf(((Float) obj).floatValue()));
                break;
            }
            case 23:
            {
                prefs.setBoolean("btn_clipboard_enabled", (Boolean) obj);
                break;
            }
            case 24:
            {
                prefs.setBoolean("btn_paste_enabled", (Boolean) obj);
                break;
            }
            // Mode 25 and any out-of-range mode land here, so a bad mode silently writes the
            // select-all flag.
            default:
            {
                prefs.setBoolean("btn_selectall_enabled", (Boolean) obj);
                break;
            }
        }
        // Returns Unit so the setter fits callers typed to return a Kotlin value.
        return Unit.INSTANCE;
    }
}
