/*
 * Checks TrackpadController's vertical steps on a real EditText. Each test builds a controller
 * over the field's InputConnection, a vibrating haptics helper and a fake clock, drags one
 * DRAG_STEP, and reads back the returned step count, the selection and the shadow vibrator's last
 * duration.
 */
package io.github.gartano.gboardplus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Vibrator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The trackpad stick on a real EditText, through its InputConnection. */
@RunWith(RobolectricTestRunner.class)
public class TrackpadTest {
    private final EditText edit = new EditText(RuntimeEnvironment.getApplication());
    /**
     * Fake clock: each read adds 20 ms before returning, so the controller sees 1020, then 1040,
     * and so on.
     */
    private long now = 1000;

    private TrackpadController stick(String text, int caret, boolean haptics) {
        edit.setText(text);
        edit.setSelection(caret);
        InputConnection ic = edit.onCreateInputConnection(new EditorInfo());
        TrackpadHaptics buzz = new TrackpadHaptics.Vibrating(RuntimeEnvironment.getApplication(), haptics, 100);
        return new TrackpadController(new EditorPort.Connection(() -> ic), buzz, () -> now += 20, new a8.l_2(1));
    }

    private long vibratedMs() {
        // Robolectric's shadow vibrator reports the length of the last vibration, or 0 if there
        // has been none.
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(Vibrator.class)).getMilliseconds();
    }

    // DOWN probes the text after the caret, so from position 0 it is not taken for the end.
    @Test
    public void verticalStepsJumpToTheEndsAndBuzzThere() {
        TrackpadController stick = stick("one\ntwo", 5, true);
        // Caret 5 sits inside "two". One step up lands at 0, the start of the text, with an 8 ms
        // buzz.
        assertEquals(1, stick.drag(0, -TrackpadController.DRAG_STEP));
        assertEquals(0, edit.getSelectionEnd());
        assertEquals(8, vibratedMs());
        // At 0, a further step up moves nothing, returns 0 and buzzes for 40 ms instead.
        assertEquals(0, stick.drag(0, -TrackpadController.DRAG_STEP));
        assertEquals(40, vibratedMs());
        assertEquals(1, stick.drag(0, TrackpadController.DRAG_STEP));
        // A step down from 0 goes to 7, the length of the text.
        assertEquals(7, edit.getSelectionStart());
    }

    @Test
    public void selectModeUpSelectsBackToTheStartWithHapticsOff() {
        TrackpadController stick = stick("hello world", 6, false);
        stick.selectionMode = true;
        // With selection on, the anchor stays at 6 while the moving end goes to 0, so start reads
        // 6 and end reads 0; with haptics off, nothing vibrates.
        assertEquals(1, stick.drag(0, -TrackpadController.DRAG_STEP));
        assertEquals(6, edit.getSelectionStart());
        assertEquals(0, edit.getSelectionEnd());
        assertEquals(0, vibratedMs());
    }
}
