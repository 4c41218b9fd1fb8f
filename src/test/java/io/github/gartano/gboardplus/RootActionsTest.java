/*
 * Drives MainActivity under Robolectric and checks what its root actions leave behind. The
 * commands it runs leave files under /tmp/gbp-root: am.log for a force-stop, and
 * settings/global/<name> for a global setting. Published prefs go to /data/local/tmp. Because the
 * root work runs on other threads, await polls with looper idles until the screen or a file shows
 * the expected state. start() opens the screen and waits for su's answer, except in the test that
 * holds su back with a su.prompt file.
 */
package io.github.gartano.gboardplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.ViewGroup;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The status card, the AE card, the restart dialog and publishing, with the root stand-ins on PATH. */
@RunWith(RobolectricTestRunner.class)
public class RootActionsTest {
    private static final String KBD = "com.google.android.inputmethod.latin";
    private static final File TMP = new File("/data/local/tmp");
    /**
     * Tests read these files to see which commands ran and with what arguments.
     */
    private static final File ROOT_LOG = new File("/tmp/gbp-root");
    private MainActivity activity;

    @Before
    public void clean() throws Exception {
        TMP.mkdirs();
        // Deleting the published files lets the prompt test check that nothing has been published
        // yet.
        new File(TMP, "tweaks_prefs.json").delete();
        new File(TMP, "gboardplus_prefs.json").delete();
        // rm -rf removes the whole tree, and waitFor makes sure it is gone before the test starts.
        new ProcessBuilder("rm", "-rf", ROOT_LOG.getPath()).start().waitFor();
    }

    private u1.b1_2 open() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The screen the tests query is the first child of the content view.
        return (u1.b1_2) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Opens the screen and waits for su's answer to the root check. */
    private u1.b1_2 start() throws Exception {
        u1.b1_2 screen = open();
        // Root work runs on its own threads, so this text appears only after su has answered.
        await(() -> screen.find("Root available — full features enabled.") != null);
        return screen;
    }

    /** Runs the main looper until the condition holds (the root tasks work on their own threads). */
    private static void await(BooleanSupplier condition) throws Exception {
        // Up to 100 rounds of a 50 ms sleep and a looper idle, about five seconds; if the
        // condition never held, the assert fails the test.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static String read(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim();
        } catch (Exception e) {
            // A missing or unreadable file reads as empty, so polls can start before it exists.
            return "";
        }
    }

    private static String decode(String base64) {
        try {
            return new String(Base64.decode(base64, 0), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return ""; // not yet written whole
        }
    }

    @Test
    public void statusCardReadsNotLoadedThenLoadedOnRecheck() throws Exception {
        u1.b1_2 screen = start();
        assertNotNull(screen.find("Gboard+ is not loaded in Gboard yet"));
        assertNotNull(screen.find("Root available — full features enabled."));
        // A GboardPlusHook in the same application answers the re-check, which then reports loaded
        // and drops the Re-check button.
        new GboardPlusHook().ensureLiveness(activity.getApplication());
        screen.find("Re-check").parent.click();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(screen.find("Gboard+ is loaded in Gboard"));
        assertNull(screen.find("Re-check"));
    }

    @Test
    public void forceStopShowsBusyAndReachesAm() throws Exception {
        u1.b1_2 screen = start();
        screen.find("Force stop Gboard").parent.click();
        shadowOf(Looper.getMainLooper()).idle();
        // While am runs, the button gives way to a disabled Working… entry, and it comes back
        // afterwards.
        assertFalse(screen.find("Working…").parent.enabled);
        await(() -> screen.find("Force stop Gboard") != null);
        assertEquals("force-stop " + KBD, read(new File(ROOT_LOG, "am.log")));
    }

    @Test
    public void aeCardDisableWritesZeroAndHidesTheCard() throws Exception {
        File tweaks = new File(TMP, "tweaks_prefs.json");
        // A tweaks file with keyboard_enhancer_enabled at 1 is what makes the AE card show.
        Files.write(tweaks.toPath(), "{\"keyboard_enhancer_enabled\":\"1\",\"x\":\"2\"}".getBytes(StandardCharsets.UTF_8));
        u1.b1_2 screen = start();
        screen.find("Open Auto Expand").parent.click();
        assertEquals("package:io.github.sampledev.autoexpand",
                shadowOf(activity.getApplication()).getNextStartedActivity().getDataString());
        screen.find("Disable it for me").parent.click();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(screen.find("Working…"));
        await(() -> screen.find("Auto Expand's Gboard tweak is active") == null);
        // Disabling rewrites only that key to 0, keeps x, and stores the same JSON Base64-encoded
        // in the global setting ae_prefs_json.
        assertEquals("0", new JSONObject(read(tweaks)).getString("keyboard_enhancer_enabled"));
        assertEquals("2", new JSONObject(read(tweaks)).getString("x"));
        String global = read(new File(ROOT_LOG, "settings/global/ae_prefs_json"));
        assertEquals(read(tweaks), decode(global));
    }

    @Test
    public void restartDialogConfirmForceStopsAndDismissOpensAppInfo() throws Exception {
        u1.b1_2 screen = start();
        // Toggling toggle_icons opens a restart dialog; App info closes it and opens the keyboard
        // package's app details.
        screen.find("toggle_icons").toggle();
        shadowOf(Looper.getMainLooper()).idle();
        screen.tree().first("dialog").find("App info").parent.click();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(screen.tree().first("dialog"));
        Intent info = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", info.getAction());
        assertEquals("package:" + KBD, info.getDataString());
        screen.find("toggle_icons").toggle();
        shadowOf(Looper.getMainLooper()).idle();
        // The second time, Force stop in the dialog closes it and the force-stop reaches am.
        screen.tree().first("dialog").find("Force stop Gboard").parent.click();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(screen.tree().first("dialog"));
        await(() -> read(new File(ROOT_LOG, "am.log")).equals("force-stop " + KBD));
    }

    /** While the root prompt waits for the user the screen shows, and then follows su's answer. */
    @Test
    public void theScreenShowsBeforeTheRootPromptIsAnsweredAndFollowsTheAnswer() throws Exception {
        File prompt = new File(ROOT_LOG, "su.prompt");
        ROOT_LOG.mkdirs();
        // While su.prompt exists, su gives no answer, yet the screen opens with the no-root line
        // and publishes nothing.
        assertTrue(prompt.createNewFile());
        u1.b1_2 screen = open();
        assertFalse(new File(TMP, "gboardplus_prefs.json").exists());
        assertNotNull(screen.find("No root — root-only actions fall back to manual steps."));
        screen.find("toggle_icons").toggle();
        shadowOf(Looper.getMainLooper()).idle();
        // Without root the dialog offers OK; once the prompt file is deleted and root is
        // confirmed, the same dialog offers Force stop.
        assertNotNull(screen.tree().first("dialog").find("OK"));
        assertTrue(prompt.delete());
        await(() -> screen.find("Root available — full features enabled.") != null);
        screen.tree().first("dialog").find("Force stop Gboard").parent.click();
        await(() -> read(new File(ROOT_LOG, "am.log")).equals("force-stop " + KBD));
    }

    @Test
    public void aSettingChangeIsPublishedAsFileGlobalSettingAndBroadcast() throws Exception {
        u1.b1_2 screen = start();
        // the launch publishes on its own thread: wait for its push before the change
        await(() -> shadowOf(activity.getApplication()).getBroadcastIntents().stream()
                .anyMatch(intent -> "io.github.gartano.gboardplus.PREFS_PUSH".equals(intent.getAction())));
        // Clearing after the launch's own push leaves only the change's broadcast to check.
        shadowOf(activity.getApplication()).clearBroadcastIntents();
        // Switching off Restore deleted text writes undo_enabled as 0.
        screen.find("Restore deleted text").up("card").first("switch").toggle();
        File published = new File(TMP, "gboardplus_prefs.json");
        File global = new File(ROOT_LOG, "settings/global/gbp_prefs_json");
        // cp and settings put run one after the other on the root thread: wait for both
        await(() -> read(published).contains("\"undo_enabled\":\"0\"")
                && decode(read(global)).contains("\"undo_enabled\":\"0\""));
        String json = read(published);
        assertEquals(json, decode(read(global)));
        await(() -> !shadowOf(activity.getApplication()).getBroadcastIntents().isEmpty());
        Intent push = shadowOf(activity.getApplication()).getBroadcastIntents().get(0);
        assertEquals("io.github.gartano.gboardplus.PREFS_PUSH", push.getAction());
        assertEquals(KBD, push.getPackage());
        // The broadcast is addressed to the keyboard package and carries the same JSON as the file
        // and the global setting.
        assertEquals(json, decode(push.getStringExtra("json")));
    }
}
