/*
 * Turns the raw editor reads of an EditorPort into one EditorSnapshot. It asks for extracted text
 * first and for surrounding text only when that read is unusable.
 */
package io.github.gartano.gboardplus;

/**
 * Reads the caret through an EditorPort.
 */
public final class CaretMath {

    // The extracted text gives the selection and the text length; failing that, the surrounding
    // text gives the selection alone. Offsets become absolute; an unreadable editor gives EMPTY.
    public static final EditorSnapshot read(EditorPort port) {
        EditorPort.ExtractedRaw extracted = port.getExtractedText();
        if (extracted != null && extracted.text != null && extracted.selectionStart >= 0) {
            int start = extracted.startOffset;
            // Example: startOffset 100, selection 3 to 5 and a text of 10 chars give (103, 105,
            // 110).
            return new EditorSnapshot(start + extracted.selectionStart, start + extracted.selectionEnd, Integer.valueOf(start + extracted.text.length()));
        }
        EditorPort.SurroundingRaw around = port.getSurroundingText();
        if (around != null && around.selectionStart >= 0) {
            // Only selectionStart is tested, so a negative selectionEnd passes through, shifted by
            // offset.
            return new EditorSnapshot(around.offset + around.selectionStart, around.offset + around.selectionEnd, null);
        }
        return EditorSnapshot.EMPTY;
    }
}
