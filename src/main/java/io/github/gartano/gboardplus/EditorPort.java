/*
 * Gives a text editor's contents through a small read-and-move interface, and backs it with an
 * InputConnection. The two value classes copy the fields of ExtractedText and SurroundingText into
 * plain strings and ints, which makes them comparable by value. Connection fetches the input
 * connection again in every method and holds no other state. Each read gives null and each move or
 * selection gives false when there is no connection. hasSelection is built on getSelectedText, and
 * moveCursor sends shift down, then key down, then key up, then shift up.
 */
package io.github.gartano.gboardplus;

import android.os.Build;
import android.view.KeyEvent;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.SurroundingText;
import android.view.inputmethod.TextSnapshot;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public interface EditorPort {

    /**
     * Copy of an ExtractedText with its text turned into a String and its offsets kept exactly as
     * the editor reported them. No range is checked.
     */
    public static final class ExtractedRaw {
        public final int partialEndOffset;
        public final int partialStartOffset;
        public final int selectionEnd;
        public final int selectionStart;
        public final String text;
        public final int startOffset;

        public ExtractedRaw(String text, int startOffset, int selectionStart, int selectionEnd, int partialStartOffset, int partialEndOffset) {
            this.text = text;
            this.startOffset = startOffset;
            this.selectionStart = selectionStart;
            this.selectionEnd = selectionEnd;
            this.partialStartOffset = partialStartOffset;
            this.partialEndOffset = partialEndOffset;
        }

        // Partial offsets flagged in defaultsMask fall back to -1
        public ExtractedRaw(String text, int startOffset, int selectionStart, int selectionEnd, int partialStartOffset, int partialEndOffset, int defaultsMask, DefaultConstructorMarker marker) {
            // Bit 16 of defaultsMask selects partialStartOffset and bit 32 selects
            // partialEndOffset. For example, a mask of 48 gives -1 for both, whatever was passed
            // in. Other bits and the marker have no effect.
            this(text, startOffset, selectionStart, selectionEnd, (defaultsMask & 16) != 0 ? -1 : partialStartOffset, (defaultsMask & 32) != 0 ? -1 : partialEndOffset);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ExtractedRaw)) {
                return false;
            }
            ExtractedRaw extractedRaw = (ExtractedRaw) other;
            // Intrinsics.areEqual treats two null texts as equal, so two snapshots without text
            // can still match on their offsets.
            return Intrinsics.areEqual(this.text, extractedRaw.text) && this.startOffset == extractedRaw.startOffset && this.selectionStart == extractedRaw.selectionStart && this.selectionEnd == extractedRaw.selectionEnd && this.partialStartOffset == extractedRaw.partialStartOffset && this.partialEndOffset == extractedRaw.partialEndOffset;
        }

        @Override
        public final int hashCode() {
            String str = this.text;
            // A null text adds 0 before the multiply by 31. The other fields are folded in from
            // startOffset outward, and partialEndOffset is added last.
            return Integer.hashCode(this.partialEndOffset) + p.h_2.a(this.partialStartOffset, p.h_2.a(this.selectionEnd, p.h_2.a(this.selectionStart, p.h_2.a(this.startOffset, (str == null ? 0 : str.hashCode()) * 31, 31), 31), 31), 31);
        }

        @Override
        public final String toString() {
            return "ExtractedRaw(text=" + this.text + ", startOffset=" + this.startOffset + ", selectionStart=" + this.selectionStart + ", selectionEnd=" + this.selectionEnd + ", partialStartOffset=" + this.partialStartOffset + ", partialEndOffset=" + this.partialEndOffset + ")";
        }
    }

    /**
     * Copy of a SurroundingText. offset is the editor position of text's first char, and the
     * selection bounds are relative to text.
     */
    public static final class SurroundingRaw {
        public final int offset;
        public final int selectionEnd;
        public final int selectionStart;
        public final String text;

        public SurroundingRaw(String text, int offset, int selectionStart, int selectionEnd) {
            this.text = text;
            this.offset = offset;
            this.selectionStart = selectionStart;
            this.selectionEnd = selectionEnd;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SurroundingRaw)) {
                return false;
            }
            SurroundingRaw surroundingRaw = (SurroundingRaw) other;
            return Intrinsics.areEqual(this.text, surroundingRaw.text) && this.offset == surroundingRaw.offset && this.selectionStart == surroundingRaw.selectionStart && this.selectionEnd == surroundingRaw.selectionEnd;
        }

        @Override
        public final int hashCode() {
            String str = this.text;
            return Integer.hashCode(this.selectionEnd) + p.h_2.a(this.selectionStart, p.h_2.a(this.offset, (str == null ? 0 : str.hashCode()) * 31, 31), 31);
        }

        @Override
        public final String toString() {
            return "SurroundingRaw(text=" + this.text + ", offset=" + this.offset + ", selectionStart=" + this.selectionStart + ", selectionEnd=" + this.selectionEnd + ")";
        }
    }

    String getComposingText();

    ExtractedRaw getExtractedText();

    String getSelectedText();

    String getTextBeforeCursor(int length);

    String getTextAfterCursor(int length);

    SurroundingRaw getSurroundingText();

    boolean hasSelection();

    boolean moveCursor(int keyCode, boolean select);

    boolean setSelection(int start, int end);

    /**
     * The port over the service's current input connection, taken from connection on each call
     * (for example SupplierTask mode 1). With no connection, reads give null and moves false.
     */
    public static final class Connection implements EditorPort {
        public final s7.a_2 connection;

        public Connection(s7.a_2 connection) {
            this.connection = connection;
        }

        /**
         * Casts whatever the supplier returns on each call, so a connection that has been swapped
         * is picked up. A null result passes through as null.
         */
        private InputConnection current() {
            return (InputConnection) this.connection.b();
        }

        /**
         * Keeps null as null instead of throwing, which is how every read reports that no text is
         * available.
         */
        private static String asString(CharSequence text) {
            return text == null ? null : text.toString();
        }

        // The composing span comes from a snapshot of the editor (API 33 and later).
        public final String getComposingText() {
            InputConnection inputConnection = current();
            // The version check comes before takeSnapshot, so the call is never made on releases
            // before API 33.
            TextSnapshot snapshot = (inputConnection == null || Build.VERSION.SDK_INT < 33) ? null : inputConnection.takeSnapshot();
            // A negative composition start means nothing is being composed, so there is nothing to
            // cut out.
            if (snapshot == null || snapshot.getCompositionStart() < 0) {
                return null;
            }
            SurroundingText around = snapshot.getSurroundingText();
            // Composition bounds are absolute editor positions, while the surrounding text begins
            // at its offset. For example, with offset 100 and a composition of 105 to 110, this
            // takes chars 5 to 10.
            return asString(around.getText().subSequence(snapshot.getCompositionStart() - around.getOffset(), snapshot.getCompositionEnd() - around.getOffset()));
        }

        public final ExtractedRaw getExtractedText() {
            InputConnection inputConnection = current();
            // Flags of 0 ask for a one-time copy with no ongoing update monitoring.
            ExtractedText extracted = inputConnection == null ? null : inputConnection.getExtractedText(new ExtractedTextRequest(), 0);
            return extracted == null ? null : new ExtractedRaw(asString(extracted.text), extracted.startOffset, extracted.selectionStart, extracted.selectionEnd, extracted.partialStartOffset, extracted.partialEndOffset);
        }

        public final String getSelectedText() {
            InputConnection inputConnection = current();
            // Flags of 0 leave GET_TEXT_WITH_STYLES unset, so only plain text comes back.
            return inputConnection == null ? null : asString(inputConnection.getSelectedText(0));
        }

        public final String getTextBeforeCursor(int length) {
            InputConnection inputConnection = current();
            return inputConnection == null ? null : asString(inputConnection.getTextBeforeCursor(length, 0));
        }

        public final String getTextAfterCursor(int length) {
            InputConnection inputConnection = current();
            return inputConnection == null ? null : asString(inputConnection.getTextAfterCursor(length, 0));
        }

        // Up to 1000000 chars on each side of the selection (API 31 and later).
        public final SurroundingRaw getSurroundingText() {
            InputConnection inputConnection = current();
            // For example, with the cursor at 50 in a 200-char field, this gives all 200 chars, an
            // offset of 0 and selection bounds of 50.
            SurroundingText around = (inputConnection == null || Build.VERSION.SDK_INT < 31) ? null : inputConnection.getSurroundingText(1000000, 1000000, 0);
            return around == null ? null : new SurroundingRaw(asString(around.getText()), around.getOffset(), around.getSelectionStart(), around.getSelectionEnd());
        }

        public final boolean hasSelection() {
            // An empty selected string counts as no selection, the same as null.
            String selected = getSelectedText();
            return selected != null && selected.length() > 0;
        }

        // keyCode is a DPAD key code. select holds shift around it: an editor extends the selection
        // only while its key listener has seen the shift key go down and not yet up.
        public final boolean moveCursor(int keyCode, boolean select) {
            InputConnection inputConnection = current();
            // If shift down cannot be sent, no arrow key is sent at all, and the editor is left
            // unchanged.
            if (inputConnection == null || (select && !inputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SHIFT_LEFT)))) {
                return false;
            }
            // The arrow events carry the shift meta state as well, so editors that read meta state
            // instead of tracking keys also extend the selection.
            int meta = select ? KeyEvent.META_SHIFT_ON | KeyEvent.META_SHIFT_LEFT_ON : 0;
            // Because of the short-circuit, a failed key down stops the key up from being sent.
            boolean moved = inputConnection.sendKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, keyCode, 0, meta)) && inputConnection.sendKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_UP, keyCode, 0, meta));
            // Shift up is evaluated before moved, so it is sent even when the arrow key failed. A
            // failure of either one makes the result false.
            return (!select || inputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_SHIFT_LEFT))) && moved;
        }

        public final boolean setSelection(int start, int end) {
            InputConnection inputConnection = current();
            // Start and end go to the editor unchanged, and the editor decides how to handle
            // values that are out of range or in reverse order.
            return inputConnection != null && inputConnection.setSelection(start, end);
        }
    }
}
