/*
 * Drives the settings activity under Robolectric and checks both the stored preferences and the
 * screen tree after each user action. Every test but the last begins with start(), which builds
 * MainActivity, takes the first child of the content view as the screen and polls until the root
 * message appears. After each action, idle() drains the main looper so that writes and redraws
 * land before the assertions run. Stored values are read back through GbpPrefs. The last test
 * composes the screen on its own, outside any activity, and compares partial redraws with a full
 * one.
 */
package io.github.gartano.gboardplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.ViewGroup;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.LockSupport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The settings app as started: its screen, read and driven through the ComposeView. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    /**
     * Set by start() and read by prefs(), so prefs() can be used only after start() has run.
     */
    private MainActivity activity;

    /** Starts the app and waits for su's answer to the root check (its own thread). */
    private u1.b1_2 start() {
        // setup() takes the activity through create, start, resume and visible, so the content
        // view already holds its child on the next line.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        u1.b1_2 screen = (u1.b1_2) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Polls at most 100 times, 50 ms apart, so for about 5 seconds. If the message never
        // shows, the loop simply ends and the later assertions fail instead.
        for (int i = 0; i < 100 && screen.find("Root available — full features enabled.") == null; i++) {
            // The pause gives the other thread time to answer. idle() then runs the main-looper
            // work queued in the meantime.
            LockSupport.parkNanos(50_000_000L);
            idle();
        }
        return screen;
    }

    private static void idle() {
        // Runs all main-looper work that is due now, so that what the last action queued has taken
        // effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private SharedPreferences prefs() {
        return GbpPrefs.getPrefs(activity);
    }

    /** Prints the screen tree (the README's start command runs this test). */
    @Test
    public void startsWithDefaultsTitleAndSectionHeaders() {
        u1.b1_2 screen = start();
        System.out.println(screen.print());
        // The fallback arguments differ from the expected values, so each assertion passes only if
        // the preference was really written at start-up.
        assertEquals("500", prefs().getString("clipboard_max_entries", null));
        assertEquals(false, prefs().getBoolean("btn_cursor_enabled", true));
        // texts() order drives the checks below: the title and subtitle must be the first two
        // entries.
        List<String> texts = screen.find("settings_list").texts();
        assertEquals(Arrays.asList("Gboard+", "Toolbar, clipboard vault and undo for Gboard"), texts.subList(0, 2));
        List<String> headers = Arrays.asList("Toolbar", "Toolbar buttons", "Clipboard vault", "Images and screenshots", "Vibration", "Undo");
        int last = -1;
        for (String header : headers) {
            // A missing header gives -1, which can never exceed last (always at least -1), so an
            // absent header fails just as a misplaced one does.
            int at = texts.indexOf(header);
            assertTrue(header, at > last);
            last = at;
        }
    }

    /** The node of the first text that starts with prefix. */
    private static t1.g text(u1.b1_2 screen, String prefix) {
        // all() order decides which node wins when several texts share the prefix; the first match
        // is taken.
        for (t1.g node : screen.tree().all()) {
            if (node.text != null && node.text.startsWith(prefix)) {
                return node;
            }
        }
        throw new AssertionError("no text " + prefix + " in\n" + screen.print());
    }

    @Test
    public void iconsToggleWritesItsPrefAndRaisesTheRestartDialog() {
        u1.b1_2 screen = start();
        screen.find("toggle_icons").toggle();
        idle();
        // The toggle must store true, and the switch node's own value must follow it.
        assertTrue(prefs().getBoolean("toolbar_use_icons", false));
        assertEquals(true, screen.find("toggle_icons").value);
        t1.g dialog = screen.tree().first("dialog");
        // The dialog's texts come out as title, then body, then its two buttons in order.
        assertEquals(Arrays.asList("Restart Gboard", "Gboard builds the toolbar when it starts, so the change shows after a restart.",
                "App info", "Force stop Gboard"), dialog.texts());
        dialog.dismiss();
        idle();
        assertEquals(null, screen.tree().first("dialog"));
    }

    @Test
    public void stepperScalesBy112WithinItsClamps() {
        u1.b1_2 screen = start();
        t1.g card = text(screen, "Toolbar height").up("card");
        // The "+" text sits inside the outlined button, so the click goes to that enclosing button
        // node.
        card.find("+").up("outlinedButton").click();
        idle();
        assertEquals("1.12", prefs().getString("toolbar_height_multiplier", null));
        // One press gives 1.12, so the stepper started at 1.0. The value label is the title's
        // second sibling and carries a × suffix.
        assertEquals("1.12×", text(screen, "Toolbar height").parent.children.get(1).text);
        // Twelve more presses make 13 in all. Since 1.12^10 is already about 3.1, the value must
        // stop at the 3.0 clamp.
        for (int i = 0; i < 12; i++) {
            text(screen, "Toolbar height").up("card").find("+").up("outlinedButton").click();
            idle();
        }
        assertEquals("3.0", prefs().getString("toolbar_height_multiplier", null));
        // Dividing 3.0 by 1.12 passes 0.35 after about 19 presses, so 30 presses are enough to pin
        // the lower clamp.
        for (int i = 0; i < 30; i++) {
            text(screen, "Toolbar height").up("card").find("−").up("outlinedButton").click();
            idle();
        }
        assertEquals("0.35", prefs().getString("toolbar_height_multiplier", null));
    }

    @Test
    public void switchingImagesOnShowsItsChoiceRows() {
        u1.b1_2 screen = start();
        // The image choice rows are absent until the switch is turned on.
        assertEquals(null, screen.find("Max images kept"));
        screen.find("Save copied images").up("card").first("switch").toggle();
        idle();
        assertTrue(prefs().getBoolean("clip_images_enabled", false));
        t1.g choice = screen.find("Max images kept").up("card");
        assertEquals(Arrays.asList("Max images kept", "20", "50", "100"), choice.texts());
        // Each choice label sits inside a button node, and the click goes to that button rather
        // than to the text.
        assertEquals("button", choice.find("50").parent.kind);
        choice.find("100").parent.click();
        idle();
        assertEquals("100", prefs().getString("clip_img_max_entries", null));
        assertEquals("button", screen.find("Max images kept").up("card").find("100").parent.kind);
    }

    @Test
    public void slidersWriteOnReleaseRoundedOrTruncated() {
        u1.b1_2 screen = start();
        // 1.26 is stored as "1.3", rounded to one decimal, while 73.6 below becomes "73" with the
        // fraction dropped. The label then shows that stored whole number.
        text(screen, "Shake sensitivity").up("card").first("slider").slide(1.26f);
        idle();
        assertEquals("1.3", prefs().getString("shake_sensitivity", null));
        text(screen, "Vibration strength").up("card").first("slider").slide(73.6f);
        idle();
        assertEquals("73", prefs().getString("vibration_strength", null));
        assertEquals("Vibration strength: 73", text(screen, "Vibration strength").text);
    }

    @Test
    public void fieldsWriteTextAndTheNumberFieldKeepsDigits() {
        u1.b1_2 screen = start();
        // type() goes to the field node, which is the label's parent.
        screen.find("Shortcut 1 — tap").parent.type("hi there");
        // Only digits survive, so "1a2-0" is stored and shown as 120.
        screen.find("Max clipboard entries").parent.type("1a2-0");
        idle();
        assertEquals("hi there", prefs().getString("shortcut_text_1", null));
        assertEquals("120", prefs().getString("clipboard_max_entries", null));
        assertEquals("120", screen.find("Max clipboard entries").parent.value);
    }

    /** Each screen function hands the composer its restart lambda; run again alone, it draws the same nodes. */
    @Test
    public void restartLambdasDrawTheirNodesAgain() {
        // commit() writes at once. With images on, the image rows, which are hidden otherwise, are
        // drawn in the full pass as well.
        GbpPrefs.getPrefs(RuntimeEnvironment.getApplication()).edit().putBoolean("clip_images_enabled", true).commit();
        j0.j1_2 locals = new j0.j1_2();
        locals.put(u1.p0_2.b, RuntimeEnvironment.getApplication());
        locals.put(g0.c0_2.a, new g0.a0_2(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0));
        j0.p_2 composer = new j0.p_2(() -> { });
        Set<String> drawn = new HashSet<>();
        // Each node of the full pass is kept in printed form, as the reference that every partial
        // redraw is matched against.
        for (t1.g node : composer.compose(new ContextFoldLambda(0), locals).all()) {
            drawn.add(node.print());
        }
        Set<Class<?>> kinds = new HashSet<>();
        // scopes() comes from the full pass. Each scope's d is composed again in a fresh composer
        // with the same locals, and every child it draws must print the same as some node already
        // drawn.
        for (j0.w1_2 scope : composer.scopes()) {
            kinds.add(scope.d.getClass());
            for (t1.g node : new j0.p_2(() -> { }).compose(scope.d, locals).children) {
                assertTrue(scope.d.getClass() + "\n" + node.print(), drawn.contains(node.print()));
            }
        }
        // Twelve distinct lambda classes must turn up, so a screen function missing from the
        // scopes fails here.
        assertEquals(12, kinds.size());
    }
}
