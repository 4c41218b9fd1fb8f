/*
 * A single Function1 that writes one settings value into a PrefState, with $r8$classId choosing
 * both the key and how the incoming Object is converted. Boolean settings go through setBoolean.
 * Float and Integer settings are turned into text with String.valueOf and stored with setString.
 * Text settings are stored as given after a non-null check. Ids 0 through 24 each map to one key,
 * any other id writes btn_selectall_enabled, and invoke() always returns Unit.INSTANCE.
 */
package io.github.gartano.gboardplus;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class PrefsWriter implements Function1 {
  public final int $r8$classId;
  public final PrefState $p;

  public PrefsWriter(PrefState prefState, int classId) {
    this.$r8$classId = classId;
    this.$p = prefState;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.$r8$classId) {
      case 0:
        {
          // The cast and unboxing throw ClassCastException or NullPointerException unless the
          // argument is a non-null Boolean, and every boolean case depends on that.
          boolean booleanValue = ((Boolean) obj).booleanValue();
          this.$p.setBoolean("btn_cursor_enabled", booleanValue);
          break;
        }
      case 1:
        {
          boolean booleanValue = ((Boolean) obj).booleanValue();
          this.$p.setBoolean("btn_trackpad_enabled", booleanValue);
          break;
        }
      case 2:
        {
          boolean booleanValue = ((Boolean) obj).booleanValue();
          this.$p.setBoolean("trackpad_haptics_enabled", booleanValue);
          break;
        }
      case 3:
        {
          // Float settings are stored as text, so 1.5f becomes "1.5" and 1f becomes "1.0". Any
          // code reading trackpad_sensitivity gets that string form back.
          String valueOf = String.valueOf(((Float) obj).floatValue());
          this.$p.setString("trackpad_sensitivity", valueOf);
          break;
        }
      case 4:
        {
          boolean booleanValue = ((Boolean) obj).booleanValue();
          this.$p.setBoolean("btn_selectmode_enabled", booleanValue);
          break;
        }
      case 5:
        {
          boolean booleanValue = ((Boolean) obj).booleanValue();
          this.$p.setBoolean("btn_shortcut_enabled", booleanValue);
          break;
        }
      case 6:
        {
          String str = (String) obj;
          // A null argument throws from this check and never reaches setString.
          Intrinsics.checkNotNullParameter(str, "it");
          this.$p.setString("shortcut_text_1", str);
          break;
        }
      case 7:
        {
          String str = (String) obj;
          Intrinsics.checkNotNullParameter(str, "it");
          this.$p.setString("shortcut_text_2", str);
          break;
        }
      case 8:
        {
          String str = (String) obj;
          Intrinsics.checkNotNullParameter(str, "it");
          // The entry limit is stored as the raw string, with no parsing or range check, so a
          // value such as "abc" is saved exactly as given.
          this.$p.setString("clipboard_max_entries", str);
          break;
        }
      case 9:
        {
          boolean booleanValue = ((Boolean) obj).booleanValue();
          this.$p.setBoolean("clip_full_text_enabled", booleanValue);
          break;
        }
      case 10:
        {
          boolean booleanValue = ((Boolean) obj).booleanValue();
          this.$p.setBoolean("clip_images_enabled", booleanValue);
          break;
        }
      case 11:
        {
          String str = (String) obj;
          Intrinsics.checkNotNullParameter(str, "it");
          this.$p.setString("clip_img_max_entries", str);
          break;
        }
      case 12:
        {
          String str = (String) obj;
          Intrinsics.checkNotNullParameter(str, "it");
          this.$p.setString("clip_img_max_mb", str);
          break;
        }
      case 13:
        {
          boolean booleanValue = ((Boolean) obj).booleanValue();
          this.$p.setBoolean("shot_capture_enabled", booleanValue);
          break;
        }
      case 14:
        {
          boolean booleanValue = ((Boolean) obj).booleanValue();
          this.$p.setBoolean("shot_to_clipboard_enabled", booleanValue);
          break;
        }
      case 15:
        {
          // Vibration strength arrives as an Integer and is stored as text, so 50 becomes "50"
          // with no decimal part, unlike the Float settings.
          String valueOf = String.valueOf(((Integer) obj).intValue());
          this.$p.setString("vibration_strength", valueOf);
          break;
        }
      case 16:
        {
          boolean booleanValue = ((Boolean) obj).booleanValue();
          this.$p.setBoolean("undo_enabled", booleanValue);
          break;
        }
      case 17:
        {
          boolean booleanValue = ((Boolean) obj).booleanValue();
          this.$p.setBoolean("undo_button_enabled", booleanValue);
          break;
        }
      case 18:
        {
          boolean booleanValue = ((Boolean) obj).booleanValue();
          this.$p.setBoolean("shake_undo_enabled", booleanValue);
          break;
        }
      case 19:
        {
          String valueOf = String.valueOf(((Float) obj).floatValue());
          this.$p.setString("shake_sensitivity", valueOf);
          break;
        }
      case 20:
        {
          boolean booleanValue = ((Boolean) obj).booleanValue();
          // KeyboardEnhancerRootTask writes the same key name twice: as a boolean through
          // GbpPrefs.getPrefs, and as the string "0" in the tweaks JSON.
          this.$p.setBoolean("keyboard_enhancer_enabled", booleanValue);
          break;
        }
      case 21:
        {
          String valueOf = String.valueOf(((Float) obj).floatValue());
          this.$p.setString("toolbar_height_multiplier", valueOf);
          break;
        }
      case 22:
        {
          String valueOf = String.valueOf(((Float) obj).floatValue());
          this.$p.setString("toolbar_button_multiplier", valueOf);
          break;
        }
      case 23:
        {
          boolean booleanValue = ((Boolean) obj).booleanValue();
          this.$p.setBoolean("btn_clipboard_enabled", booleanValue);
          break;
        }
      case 24:
        {
          boolean booleanValue = ((Boolean) obj).booleanValue();
          this.$p.setBoolean("btn_paste_enabled", booleanValue);
          break;
        }
      // Catch-all branch: any id outside 0 to 24, including 25, writes btn_selectall_enabled. A
      // new setting therefore needs its own case placed before this default.
      default:
        {
          boolean booleanValue = ((Boolean) obj).booleanValue();
          this.$p.setBoolean("btn_selectall_enabled", booleanValue);
          break;
        }
    }
    return Unit.INSTANCE;
  }
}
