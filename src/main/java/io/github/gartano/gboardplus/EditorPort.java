package io.github.gartano.gboardplus;

import t7.j_2;

/**
 * Port for reading editor text and moving the cursor; reads return the immutable holders declared
 * below.
 */
public interface EditorPort {

    /**
     * Immutable snapshot. Equality and hash cover all six fields, and a null text hashes as 0.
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
        public ExtractedRaw(String text, int startOffset, int selectionStart, int selectionEnd, int partialStartOffset, int partialEndOffset, int defaultsMask, t7.e_2 marker) {
            // Bit 16 resets the start and bit 32 the end: mask 48 gives -1 for both, mask 0 keeps
            // both. The marker is never read.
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
            return j_2.a(this.text, extractedRaw.text) && this.startOffset == extractedRaw.startOffset && this.selectionStart == extractedRaw.selectionStart && this.selectionEnd == extractedRaw.selectionEnd && this.partialStartOffset == extractedRaw.partialStartOffset && this.partialEndOffset == extractedRaw.partialEndOffset;
        }

        @Override
        public final int hashCode() {
            String str = this.text;
            // Each field is folded in with multiplier 31, in the same field set that equals
            // compares, so equal objects hash alike.
            return Integer.hashCode(this.partialEndOffset) + p.h_2.a(this.partialStartOffset, p.h_2.a(this.selectionEnd, p.h_2.a(this.selectionStart, p.h_2.a(this.startOffset, (str == null ? 0 : str.hashCode()) * 31, 31), 31), 31), 31);
        }

        @Override
        public final String toString() {
            return "ExtractedRaw(text=" + this.text + ", startOffset=" + this.startOffset + ", selectionStart=" + this.selectionStart + ", selectionEnd=" + this.selectionEnd + ", partialStartOffset=" + this.partialStartOffset + ", partialEndOffset=" + this.partialEndOffset + ")";
        }
    }

    /**
     * Immutable snapshot with the same rules as ExtractedRaw over four fields; a null text hashes
     * as 0.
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
            return j_2.a(this.text, surroundingRaw.text) && this.offset == surroundingRaw.offset && this.selectionStart == surroundingRaw.selectionStart && this.selectionEnd == surroundingRaw.selectionEnd;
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

    SurroundingRaw getSurroundingText();

    boolean hasSelection();

    boolean moveCursor(int offset, boolean select);

    boolean setSelection(int start, int end);
}
