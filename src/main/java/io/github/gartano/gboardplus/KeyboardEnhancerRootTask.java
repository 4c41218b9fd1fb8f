/*
 * Background work chosen by $r8$classId. Id 0 calls GbpPrefs.forceStopGboard, waits, clears the
 * busy flag held in the first state and refreshes the second through MainActivityKt.refreshState.
 * Any other id rewrites the tweaks prefs through a root shell and records the enhancer as enabled
 * locally. It then stores the enabled flag it reads back in the first state and clears the busy
 * flag in the second. Any Throwable escaping run() is rethrown unchanged through sneakyThrow.
 */
package io.github.gartano.gboardplus;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import j0.y_2;

import java.io.File;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.io.FilesKt;

public final class KeyboardEnhancerRootTask implements Runnable {
  public final int $r8$classId;
  public final Context $context;
  public final j0.y0_2 $firstState;
  public final j0.y0_2 $secondState;

  public KeyboardEnhancerRootTask(int i, Context context, j0.y0_2 firstState, j0.y0_2 secondState) {
    this.$r8$classId = i;
    this.$context = context;
    this.$firstState = firstState;
    this.$secondState = secondState;
  }

  @Override
  public final void run() {
    try {
      int classId = this.$r8$classId;
      j0.y0_2 secondState = this.$secondState;
      j0.y0_2 firstState = this.$firstState;
      Context context = this.$context;
      switch (classId) {
        case 0:
          GbpPrefs.forceStopGboard(context);
          // The busy flag stays set through this 1200 ms pause, so refreshState reads the state
          // only after it.
          Thread.sleep(1200L);
          MainActivityKt.setBusy(firstState, false);
          MainActivityKt.refreshState(context, secondState);
          break;
        default:
          Intrinsics.checkNotNullParameter(context, "ctx");
          try {
            JSONObject readTweaksPrefs = GbpPrefs.readTweaksPrefs();
            // A missing prefs object is replaced by an empty one, so the write below still
            // produces JSON holding at least the enhancer key.
            if (readTweaksPrefs == null) {
              readTweaksPrefs = new JSONObject();
            }
            readTweaksPrefs.put("keyboard_enhancer_enabled", "0");
            String[] cmd = new String[3];
            cmd[0] = "su";
            cmd[1] = "-c";
            // The JSON is written to this app's cache file so the root shell can copy it from
            // there. The same text is also sent inline as base64 in the command.
            File file = new File(context.getCacheDir(), "ae_prefs_tmp.json");
            String jSONObject = readTweaksPrefs.toString();
            Intrinsics.checkNotNullExpressionValue(jSONObject, "toString(...)");
            FilesKt.writeText(file, jSONObject, Charsets.UTF_8);
            String jSONObject2 = readTweaksPrefs.toString();
            Intrinsics.checkNotNullExpressionValue(jSONObject2, "toString(...)");
            byte[] bytes = jSONObject2.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            // Flag 2 is Base64.NO_WRAP, so the encoded JSON is one token with no newlines, and the
            // JSON's quotes and spaces cannot split the shell command.
            String base64 = Base64.encodeToString(bytes, 2);
            // As root: publish the prefs file to a readable location and mirror it into a global setting.
            cmd[2] = "cp " + file.getAbsolutePath() + " /data/local/tmp/tweaks_prefs.json; chmod 644 /data/local/tmp/tweaks_prefs.json; settings put global ae_prefs_json " + base64;
            Process exec = Runtime.getRuntime().exec(cmd);
            // waitFor blocks until the root shell exits, so the local preference below is written
            // only after the copy and settings commands have finished.
            exec.waitFor();
            exec.destroy();
            GbpPrefs.getPrefs(context).edit().putBoolean("keyboard_enhancer_enabled", true).apply();
            GbpPrefs.publishPrefs(context);
          } catch (Throwable th) {
            Log.d("GboardPlus", "disableAeKeyboardTweakRoot failed: " + th);
          }
          // After a 400 ms pause the enabled flag is read back through GbpPrefs, and that read
          // value, rather than the one just written, goes into the first state.
          Thread.sleep(400L);
          boolean isKeyboardEnhancerEnabled = GbpPrefs.isKeyboardEnhancerEnabled(context);
          y_2 useVectorIcons = MainActivityKt.appLocal;
          firstState.setValue(Boolean.valueOf(isKeyboardEnhancerEnabled));
          MainActivityKt.setBusy(secondState, false);
          break;
      }
    } catch (Throwable th) {
      throw sneakyThrow(th);
    }
  }

  // Rethrows checked exceptions such as InterruptedException without wrapping them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
