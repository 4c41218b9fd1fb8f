/*
 * Does the keyboard-tweak switch work and then updates the two state holders shared with the UI.
 * Mode 0 force-stops the keyboard through GbpPrefs, waits, calls setBusy with false on
 * enabledState and refreshes from busyState. Any other mode writes the prefs JSON with
 * keyboard_enhancer_enabled set to "0", copies it and publishes it through a su shell, updates the
 * local prefs, and then reads the enhancer state back into enabledState.
 */
package io.github.gartano.gboardplus;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import j0.y0_2;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

import org.json.JSONObject;

/**
 * Background task for the keyboard-tweak switch. Mode 0 runs the force-stop path; any other
 * mode disables the tweak through a root shell and refreshes the switch state.
 */
public final class RootTweakRunnable implements Runnable {
    public final Context context;
    public final y0_2<Boolean> enabledState;
    public final y0_2<Boolean> busyState;

    public final int mode;

    public RootTweakRunnable(int mode, Context context, y0_2<Boolean> enabledState, y0_2<Boolean> busyState) {
        this.mode = mode;
        this.context = context;
        this.enabledState = enabledState;
        this.busyState = busyState;
    }

    @Override
    public final void run() {
        try {
            switch (mode) {
                case 0:
                {
                    // Force-stop path
                    GbpPrefs.forceStopGboard(context);
                    // The 1.2 s pause gives the force-stop time to take effect before the state is
                    // read again.
                    Thread.sleep(1200);
                    MainActivityKt.setBusy(enabledState, false);
                    MainActivityKt.refreshState(context, busyState);
                    break;
                }
                default:
                {
                    // Disable path: stage the prefs JSON with the tweak switched off, then copy it
                    // and publish it as a global setting from a root shell.
                    try {
                        JSONObject prefsJson = GbpPrefs.readTweaksPrefs();
                        // With no stored prefs, this starts from an empty object so that only the
                        // tweak key is written.
                        if (prefsJson == null) {
                            prefsJson = new JSONObject();
                        }
                        prefsJson.put("keyboard_enhancer_enabled", "0");
                        File tmpFile = new File(context.getCacheDir(), "ae_prefs_tmp.json");
                        FilesKt.writeText(tmpFile, prefsJson.toString(), Charsets.UTF_8);
                        // NO_WRAP Base64 keeps the JSON as one run of letters, digits, '+', '/'
                        // and '=', so the shell sees it as a single argument with no quoting.
                        String encoded = Base64.encodeToString(prefsJson.toString().getBytes(Charsets.UTF_8), Base64.NO_WRAP);
                        final String src = "cp " + tmpFile.getAbsolutePath() + " /data/local/tmp/tweaks_prefs.json; " +
                                "chmod 644 /data/local/tmp/tweaks_prefs.json; " +
                                "settings put global ae_prefs_json " + encoded;
                        String[] cmd1 = { "su", "-c", src};
                        Process process = Runtime.getRuntime().exec(cmd1);
                        // Waiting for su to finish means the copy and the settings write are done
                        // before the local prefs are changed and republished.
                        process.waitFor();
                        process.destroy();
                        GbpPrefs.getPrefs(context).edit()
                                .putBoolean("keyboard_enhancer_enabled", true).apply();
                        GbpPrefs.publishPrefs(context);
                    } catch (Throwable e) {
                        // Any failure here, including an interruption of waitFor, is only logged.
                        // The code below still runs, so the switch shows the real state.
                        Log.d("GboardPlus", "disableAeKeyboardTweakRoot failed: " + e);
                    }
                    Thread.sleep(400);
                    // The state is read back rather than assumed, which keeps the switch accurate
                    // when the root step failed.
                    boolean nowOn = GbpPrefs.isKeyboardEnhancerEnabled(context);
                    enabledState.setValue(nowOn);
                    MainActivityKt.setBusy(busyState, false);
                }
            }
        } catch (InterruptedException e) {
            // Only the sleeps reach here, and the InterruptedException is rethrown as it is from
            // run(), which cannot declare it.
            throw sneakyThrow(e);
        }
    }

    // Rethrows the interruption unchanged instead of wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
