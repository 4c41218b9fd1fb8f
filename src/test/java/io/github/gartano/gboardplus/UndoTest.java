package io.github.gartano.gboardplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 10: the undo stack, the undo button and shake to undo. */
@RunWith(RobolectricTestRunner.class)
public class UndoTest {
    @Test
    public void quickDeletionsMergeAndSlowOnesDoNot() {
        UndoStack stack = new UndoStack();
        stack.push("c", 2, 0, 1);
        assertEquals(new UndoStack.PushOutcome(true, true, 1, true, 1, "bc"), stack.push("b", 1, 500, 1));
        stack.push("d", 1, 900, 1);
        stack.push("x", 0, 5000, 1);
        assertEquals(new UndoStack.Restore("x", 0), stack.pop());
        assertEquals(new UndoStack.Restore("bcd", 1), stack.pop());
        assertNull(stack.pop());
    }

    @Test
    public void oldestRecordsGoPastEntryAndCharLimits() {
        UndoStack stack = new UndoStack(2, 5, 1000);
        stack.push("aa", 0, 0, 1);
        stack.push("bb", 0, 2000, 1);
        assertEquals(2, stack.push("cc", 0, 4000, 1).depth);
        assertEquals(new UndoStack.PushOutcome(false, false, 4, true, 1, "dddd"), stack.push("dddd", 0, 6000, 1));
        assertEquals(false, stack.push("eeeeee", 0, 8000, 1).runOpen);
    }
}
