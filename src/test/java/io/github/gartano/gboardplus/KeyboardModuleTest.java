/*
 * Runs GboardPlusHook against the KeyboardService from host.keyboard under Robolectric.
 * handleLoadPackage installs hooks into XposedBridge.HOOKS only for the keyboard's package name;
 * starting and showing the service then makes the hook fetch settings, put a toolbar tagged
 * gbp_kb_toolbar above the keys and wire its buttons to the bound editor. startKeyboard is the
 * shared entry point, also used by ClipboardVaultTest. Tests either store prefs through GbpPrefs
 * before starting, so the fetch picks them up, or drive the hook's cached fields, the prefs push
 * broadcast, the status ping and the trackpad stick directly.
 */
package io.github.gartano.gboardplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.robv.android.xposed.XposedBridge;
import de.robv.android.xposed.callbacks.XC_LoadPackage;

import host.keyboard.KeyboardService;

import j0.l1_2;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The keyboard module in the keyboard stand-in: load, hooks, settings, ping, toolbar. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardModuleTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * One hook per test; its cached fields are read to check, or set to steer, what the keyboard
     * uses.
     */
    private final GboardPlusHook hook = new GboardPlusHook();

    @Before
    public void clearHooks() {
        // XposedBridge.HOOKS is static, so without clearing it, hooks from an earlier test would
        // stay installed.
        XposedBridge.HOOKS.clear();
    }

    private static void load(GboardPlusHook hook, String packageName) {
        // Only packageName is filled in, and it alone decides whether the hook installs anything.
        XC_LoadPackage.LoadPackageParam param = new XC_LoadPackage.LoadPackageParam();
        param.packageName = packageName;
        hook.handleLoadPackage(param);
    }

    // Loads the module, starts the keyboard with the editor and shows it; waits for the fetch.
    static KeyboardService startKeyboard(GboardPlusHook hook, EditText editor) throws Exception {
        // Cleared here too because ClipboardVaultTest calls this without the @Before above.
        XposedBridge.HOOKS.clear();
        load(hook, "com.google.android.inputmethod.latin");
        KeyboardService keyboard = Robolectric.buildService(KeyboardService.class).create().get();
        keyboard.bindEditor(editor);
        keyboard.show();
        // The prefs fetch runs on another thread and logs "prefs fetched" under the Xposed tag
        // when done. Each round advances the looper 50 ms and sleeps 5 ms of real time so both
        // sides progress, and after 100 rounds it carries on without failing.
        for (int i = 0; i < 100 && ShadowLog.getLogsForTag("Xposed").stream().noneMatch(l -> l.msg.contains("prefs fetched")); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return keyboard;
    }

    private static List<View> toolbars(View root) {
        // Collects every tagged toolbar at any depth, so a duplicate shows up as a second element.
        List<View> found = new ArrayList<>();
        if ("gbp_kb_toolbar".equals(root.getTag())) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(toolbars(((ViewGroup) root).getChildAt(i)));
            }
        }
        return found;
    }

    private static String tags(ViewGroup toolbar) {
        // Joins the buttons' tags in child order, so one string checks both which buttons exist
        // and their order.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            sb.append(toolbar.getChildAt(i).getTag()).append(' ');
        }
        return sb.toString().trim();
    }

    @Test
    public void loadForAnotherPackageInstallsNothing() {
        load(hook, "com.example.notes");
        assertTrue(XposedBridge.HOOKS.isEmpty());
    }

    @Test
    public void oneToolbarAboveTheKeysWithTheEnabledButtons() throws Exception {
        // Written with commit so the values are stored before the keyboard's fetch reads them.
        GbpPrefs.getPrefs(app).edit().putBoolean("btn_paste_enabled", false).putBoolean("btn_cursor_enabled", true)
                .putBoolean("undo_button_enabled", false).putBoolean("toolbar_use_icons", true).commit();
        KeyboardService keyboard = startKeyboard(hook, new EditText(app));
        View decor = keyboard.getWindow().getWindow().getDecorView();
        List<View> found = toolbars(decor);
        assertEquals(1, found.size());
        LinearLayout toolbar = (LinearLayout) found.get(0);
        // Paste is absent because it is switched off; the remaining buttons keep this order.
        assertEquals("clipboard selectall start end shortcut trackpad selectmode", tags(toolbar));
        // With toolbar_use_icons on, the clipboard button shows this icon character instead of a
        // word.
        assertEquals("\ud83d\udccb", ((TextView) toolbar.getChildAt(0)).getText().toString());
        // Child 1 of the toolbar's grandparent is the key area; the assert needs its top to equal
        // the toolbar's top plus its height, so the bar sits flush above the keys.
        int[] bar = new int[2];
        int[] keys = new int[2];
        toolbar.getLocationOnScreen(bar);
        ((ViewGroup) toolbar.getParent().getParent()).getChildAt(1).getLocationOnScreen(keys);
        assertEquals(keys[1], bar[1] + toolbar.getHeight());

        // The same input view set again gets no second toolbar.
        View inputView = (View) toolbar.getParent().getParent().getParent();
        // Setting the view that already holds the toolbar must not add a second one.
        keyboard.setInputView(inputView);
        assertEquals(1, toolbars(decor).size());
    }

    @Test
    public void noToolbarWhenTheToolbarSettingIsOff() throws Exception {
        GbpPrefs.getPrefs(app).edit().putBoolean("keyboard_enhancer_enabled", false).commit();
        KeyboardService keyboard = startKeyboard(hook, new EditText(app));
        assertTrue(toolbars(keyboard.getWindow().getWindow().getDecorView()).isEmpty());
    }

    @Test
    public void settingsFromTheAppReachTheCachedFields() throws Exception {
        GbpPrefs.getPrefs(app).edit().putString("toolbar_height_multiplier", "1.5")
                .putString("toolbar_button_multiplier", "0.8").putBoolean("shot_capture_enabled", true).commit();
        // requestPrefs waits for an answer that comes through the main looper, so it runs on its
        // own thread while this thread keeps idling the looper until that thread ends.
        Thread fetch = new Thread(() -> hook.requestPrefs(app));
        fetch.start();
        while (fetch.isAlive()) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1.5f, hook.cachedMultiplier, 0f);
        assertEquals(0.8f, hook.cachedBtnMultiplier, 0f);
        assertTrue(hook.cachedShotCapture);
        // String multipliers are parsed into floats, and booleans land in cachedPrefs as "1".
        assertEquals("1", hook.cachedPrefs.get("shot_capture_enabled"));

        // A later change is pushed to the keyboard.
        hook.listenForPrefsPush(app);
        // The push switches the module off and sends an unparseable multiplier, which resets
        // cachedMultiplier to 1.0 instead of keeping 1.5.
        String json = "{\"keyboard_enhancer_enabled\":\"0\",\"toolbar_height_multiplier\":\"x\"}";
        app.sendBroadcast(new Intent("io.github.gartano.gboardplus.PREFS_PUSH")
                .putExtra("json", Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), 2)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(false, hook.cachedEnabled);
        assertEquals(1.0f, hook.cachedMultiplier, 0f);
    }

    @Test
    public void statusPingReadsLoadedOnceTheModuleIsLoaded() throws Exception {
        l1_2<Object> loaded = new l1_2<>(null);
        // The ping reports into loaded through StateSetter; before any module load it reads false,
        // and after startKeyboard it reads true.
        GbpPrefs.pingHook(app, new StateSetter(loaded, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(false, loaded.getValue());
        startKeyboard(hook, new EditText(app));
        GbpPrefs.pingHook(app, new StateSetter(loaded, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, loaded.getValue());
    }

    @Test
    public void toolbarButtonsEditTheBoundEditor() throws Exception {
        GbpPrefs.getPrefs(app).edit().putBoolean("btn_cursor_enabled", true)
                .putString("shortcut_text_1", "Hi").putString("shortcut_text_2", "Bye").commit();
        KeyboardService keyboard = startKeyboard(hook, new EditText(app));
        View decor = keyboard.getWindow().getWindow().getDecorView();
        EditText editor = keyboard.editor;
        editor.setText("abc");
        // Caret at 1 in "abc" with "XY" on the clipboard: paste gives "aXYbc" and leaves the caret
        // at 3.
        editor.setSelection(1);
        app.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("", "XY"));

        decor.findViewWithTag("paste").performClick();
        assertEquals("aXYbc", editor.getText().toString());
        decor.findViewWithTag("shortcut").performClick();
        // A click inserts shortcut_text_1 and a long click inserts shortcut_text_2 at the caret,
        // giving "aXYHiByebc".
        decor.findViewWithTag("shortcut").performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("aXYHiByebc", editor.getText().toString());
        // Changing cachedPrefs directly shows the long click reads it at click time; an empty
        // shortcut inserts nothing.
        hook.cachedPrefs.put("shortcut_text_2", "");
        decor.findViewWithTag("shortcut").performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("aXYHiByebc", editor.getText().toString());

        // end and start take effect only after an idle, while select all is checked at once; 10 is
        // the text length.
        decor.findViewWithTag("end").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(10, editor.getSelectionStart());
        decor.findViewWithTag("start").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, editor.getSelectionEnd());
        decor.findViewWithTag("selectall").performClick();
        assertEquals(0, editor.getSelectionStart());
        assertEquals(10, editor.getSelectionEnd());
    }

    private static void drag(View stick, float dx) {
        drag(stick, dx, 0);
    }

    private static void drag(View stick, float dx, float dy) {
        // Down at 0,0, one move to dx,dy and up there, so the whole drag is a single movement; the
        // idle lets posted caret changes land.
        stick.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        stick.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, dx, dy, 0));
        stick.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, dx, dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void stickDragStepsTheCaretOrInSelectModeTheSelection() throws Exception {
        GbpPrefs.getPrefs(app).edit().putString("trackpad_sensitivity", "2.0").commit();
        KeyboardService keyboard = startKeyboard(hook, new EditText(app));
        View decor = keyboard.getWindow().getWindow().getDecorView();
        View stick = decor.findViewWithTag("trackpad");
        EditText editor = keyboard.editor;
        editor.setText("hello world");
        editor.setSelection(1);
        drag(stick, 18);    // 18 dp x 2 = three steps of 12
        assertEquals(4, editor.getSelectionStart());
        // Long drags stop at the ends of "hello world", at 11 and 0.
        drag(stick, 400);
        assertEquals(11, editor.getSelectionEnd());
        drag(stick, -400);
        assertEquals(0, editor.getSelectionStart());

        editor.setSelection(1);
        // In select mode the same 18 moves the selection's end from the anchor at 1 to 4, instead
        // of moving the caret.
        decor.findViewWithTag("selectmode").performClick();
        drag(stick, 18);
        assertEquals(1, editor.getSelectionStart());
        assertEquals(4, editor.getSelectionEnd());
    }

    // With a selection, a vertical step is a DPAD key that the keyboard sends to the field.
    @Test
    public void stickDragDownOnASelectionExtendsItInSelectModeOrElseMovesTheCaret() throws Exception {
        KeyboardService keyboard = startKeyboard(hook, new EditText(app));
        View decor = keyboard.getWindow().getWindow().getDecorView();
        View stick = decor.findViewWithTag("trackpad");
        EditText editor = keyboard.editor;
        editor.setText("hello world");
        editor.setSelection(2, 7);
        decor.findViewWithTag("selectmode").performClick();
        // A step of 12 down in select mode sends DPAD down, which on this one-line text extends
        // the selection end from 7 to the text end, 11.
        drag(stick, 0, 12);
        assertEquals(2, editor.getSelectionStart());
        assertEquals(11, editor.getSelectionEnd());

        editor.setSelection(2, 7);
        // The second click turns select mode off again, so the mode toggles and stays set between
        // drags.
        decor.findViewWithTag("selectmode").performClick();
        drag(stick, 0, 12);
        // Without select mode the same step leaves a caret at the old selection end, 7.
        assertEquals(7, editor.getSelectionStart());
        assertEquals(7, editor.getSelectionEnd());
    }

    @Test
    public void toolbarHeightAndTextSizeFollowTheMultipliersWithinTheirClamps() {
        LinearLayout kbView = new LinearLayout(app);
        View enter = new View(app);
        enter.setContentDescription("Enter");
        kbView.addView(enter, new LinearLayout.LayoutParams(10, 100));
        kbView.measure(0, 0);
        // Measure and layout give the Enter view a real height of 100, which the runnable reads as
        // the key height.
        kbView.layout(0, 0, 10, 100);
        LinearLayout toolbar = new LinearLayout(app);
        TextView button = new TextView(app);
        toolbar.addView(button);
        toolbar.setLayoutParams(new LinearLayout.LayoutParams(-1, 88));
        float[][] cases = {
            // height multiplier, button multiplier, expected height, expected text size (sp)
            {2.0f, 1.0f, 120, 18},      // 0.6 * 100 * 2; 18 * 1
            {2.0f, 3.0f, 120, 40},      // 18 * 3 clamped to 40
            {2.0f, 0.1f, 120, 9},       // 18 * 0.1 clamped to 9
            {0.1f, 3.0f, 28, 13.3f},    // floor 14 * 2; text capped at 0.95 * 28 / 2
        };
        for (float[] c : cases) {
            hook.cachedMultiplier = c[0];
            hook.cachedBtnMultiplier = c[1];
            // The runnable takes the key height from the view described "Enter", the multipliers
            // from hook, the density 2.0, and 88 as the height to keep when no such view exists;
            // it then sets the toolbar height and each button's text size.
            new ToolbarLayoutRunnable(hook, kbView, 2.0f, 88, toolbar).run();
            assertEquals((int) c[2], toolbar.getLayoutParams().height);
            // getTextSize is in pixels, so dividing by scaledDensity turns it back into sp.
            assertEquals(c[3], button.getTextSize() / app.getResources().getDisplayMetrics().scaledDensity, 0.01f);
        }
        // Without an enter key the height the caller gave stays.
        new ToolbarLayoutRunnable(hook, toolbar, 2.0f, 88, toolbar).run();
        assertEquals(88, toolbar.getLayoutParams().height);
    }
}
