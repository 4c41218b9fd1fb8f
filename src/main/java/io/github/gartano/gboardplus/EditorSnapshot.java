/*
 * Immutable value produced by CaretMath.read. isValid tells a real caret apart from EMPTY.
 */
package io.github.gartano.gboardplus;

/**
 * The caret as CaretMath reads it: absolute selection ends in the editor's order (selectionStart
 * is the anchor, so it can be after selectionEnd), and the text length, null when unknown.
 */
public final class EditorSnapshot {
    public static final EditorSnapshot EMPTY = new EditorSnapshot(-1, -1, null);
    public final int selectionStart;
    public final int selectionEnd;
    public final Integer textLength;

    public EditorSnapshot(int selectionStart, int selectionEnd, Integer textLength) {
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
        this.textLength = textLength;
    }

    /**
     * textLength plays no part here, so a snapshot from surrounding text with a null length still
     * counts as valid. The -1 ends of EMPTY make it fail.
     */
    public final boolean isValid() {
        return this.selectionStart >= 0 && this.selectionEnd >= 0;
    }
}
