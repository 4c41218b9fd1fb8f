/*
 * Exercises undo end to end, and UndoStack on its own. The end-to-end tests store undo_enabled,
 * register an accelerometer with the shadow sensor manager and start the hook inside
 * KeyboardService over an EditText. They then edit through the returned InputConnection. Undo is
 * triggered either by clicking the toolbar view tagged "undo" or by a sensor event followed by a
 * main-looper idle. The last two tests call push and pop directly with chosen timestamps to check
 * how records merge and how the oldest are trimmed.
 */
package io.github.gartano.gboardplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.Vibrator;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import de.robv.android.xposed.XC_MethodHook;
import de.robv.android.xposed.XposedHelpers;

import host.keyboard.KeyboardService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** Issue 10: the undo stack, the undo button and shake to undo. */
@RunWith(RobolectricTestRunner.class)
public class UndoTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final GboardPlusHook hook = new GboardPlusHook();
    private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    private final EditText editor = new EditText(app);
    private KeyboardService keyboard;

    // The module in the keyboard stand-in, an editor holding text with the caret at its end.
    private InputConnection start(boolean undoEnabled, String text) throws Exception {
        // commit() makes the setting readable before the keyboard starts and reads it.
        GbpPrefs.getPrefs(app).edit().putBoolean("undo_enabled", undoEnabled).commit();
        shadowOf(app.getSystemService(SensorManager.class)).addSensor(accelerometer);
        editor.setText(text);
        // With the caret at the end, a later deleteSurroundingText(n, 0) removes the last n
        // characters.
        editor.setSelection(text.length());
        keyboard = KeyboardModuleTest.startKeyboard(hook, editor);
        return keyboard.getCurrentInputConnection();
    }

    private void pressUndo() {
        hook.toolbarView.findViewWithTag("undo").performClick();
    }

    private void accelerate(float x) {
        // Sends x together with 9.81 on z for resting gravity, then idles so that main-looper work
        // finishes before the assertions.
        shadowOf(app.getSystemService(SensorManager.class)).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(accelerometer, new float[]{x, 0, 9.81f}).build());
        shadowOf(Looper.getMainLooper()).idle();
    }

    // As on the real framework, the interface's method can't be hooked: the module hooks the connection's class.
    @Test
    public void deletedTextComesBackAtItsPlace() throws Exception {
        // hookMethod refuses a method declared by an interface, so this call must throw.
        assertThrows(IllegalArgumentException.class, () -> XposedHelpers.findAndHookMethod(InputConnection.class, "commitText",
                CharSequence.class, int.class, new XC_MethodHook() {}));
        InputConnection ic = start(true, "hello big world");
        ic.setSelection(9, 9);
        // With the caret at 9, deleting 4 characters before it removes " big" (indexes 5 to 8).
        ic.deleteSurroundingText(4, 0);
        // Moving the caret to 0 shows that undo reinserts at index 5, where the text was, not at
        // the caret.
        ic.setSelection(0, 0);
        assertEquals("hello world", editor.getText().toString());
        pressUndo();
        assertEquals("hello big world", editor.getText().toString());
    }

    @Test
    public void twoQuickDeletionsUndoAsOne() throws Exception {
        InputConnection ic = start(true, "abc");
        // Two backspaces on "abc" leave "a". One undo brings back "bc" in one piece and leaves no
        // history.
        ic.deleteSurroundingText(1, 0);
        ic.deleteSurroundingText(1, 0);
        pressUndo();
        assertEquals("abc", editor.getText().toString());
        assertTrue(hook.undoStack.history.isEmpty());
    }

    @Test
    public void shakeRestoresTheReplacedSelectionAndSmallMovesDoNot() throws Exception {
        InputConnection ic = start(true, "hello world");
        ic.setSelection(6, 11);
        // Committing empty text over 6..11 removes "world", leaving "hello ".
        ic.commitText("", 1);
        // A push of 12 on x leaves the text alone, while 30 undoes the deletion with a 20 ms buzz.
        accelerate(12f);
        assertEquals("hello ", editor.getText().toString());
        accelerate(30f);
        assertEquals("hello world", editor.getText().toString());
        assertEquals(20, shadowOf(app.getSystemService(Vibrator.class)).getMilliseconds());
    }

    @Test
    public void nothingIsRecordedWithUndoOff() throws Exception {
        // Removing two characters before the end of "abc" leaves "a", which stays after both the
        // button and the shake.
        start(false, "abc").deleteSurroundingText(2, 0);
        pressUndo();
        accelerate(30f);
        assertEquals("a", editor.getText().toString());
    }

    @Test
    public void quickDeletionsMergeAndSlowOnesDoNot() {
        UndoStack stack = new UndoStack();
        // "c" at 2, then "b" at 1 pushed 500 ms later, joins as "bc" at 1, as backspacing would.
        // "d" at 1, pushed at 900, then joins after it as "bcd".
        stack.push("c", 2, 0, 1);
        assertEquals(new UndoStack.PushOutcome(true, true, 1, true, 1, "bc"), stack.push("b", 1, 500, 1));
        stack.push("d", 1, 900, 1);
        // "x" at 5000 comes 4100 ms after the last push, so it starts its own record and is popped
        // first.
        stack.push("x", 0, 5000, 1);
        assertEquals(new UndoStack.Restore("x", 0), stack.pop());
        assertEquals(new UndoStack.Restore("bcd", 1), stack.pop());
        assertNull(stack.pop());
    }

    @Test
    public void oldestRecordsGoPastEntryAndCharLimits() {
        // Pushes are 2000 ms apart, so after the third push the asserted depth of 2 shows that
        // "aa" was dropped.
        UndoStack stack = new UndoStack(2, 5, 1000);
        stack.push("aa", 0, 0, 1);
        stack.push("bb", 0, 2000, 1);
        assertEquals(2, stack.push("cc", 0, 4000, 1).depth);
        // "cc" and "dddd" together hold 6 characters, more than the 5 passed to the constructor.
        assertEquals(new UndoStack.PushOutcome(false, false, 4, true, 1, "dddd"), stack.push("dddd", 0, 6000, 1));
        // "eeeeee" alone is 6 characters, beyond the 5, and its outcome reports runOpen as false.
        assertEquals(false, stack.push("eeeeee", 0, 8000, 1).runOpen);
    }
}
