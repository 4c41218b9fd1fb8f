/*
 * Turns trackpad drags and D-pad key codes into caret and selection moves through an EditorPort.
 * It keeps a predicted caret so most steps need no read back from the editor. drag accumulates
 * scaled movement and calls moveHorizontal or moveVertical once per DRAG_STEP. Each step first
 * makes sure the caret is known (ensureCaret) or freshly read (resyncCaret), then sets the
 * selection and plays a haptic tick. Keys that hit a text edge go into blockedKeys and are refused
 * until a later step unblocks them or reset, which must run between gestures, clears them.
 */
package io.github.gartano.gboardplus;

import android.view.KeyEvent;

import java.util.HashSet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TrackpadController {
    public static final int INIT_MARKER;
    /**
     * Scaled drag distance per step; at scale 1, a dx of 30 gives two steps and leaves 6 carried
     * over.
     */
    public static final float DRAG_STEP = 12.0f;
    public final EditorPort port;
    public final TrackpadHaptics haptics;
    /**
     * Returns the current time in milliseconds as a Number; used for the 150 ms edge wait and the
     * 14 ms haptic throttle.
     */
    public final s7.a_2 clock;
    public final s7.c_2 log;
    /**
     * Set by the first drag of a gesture, so the selection anchor is only taken once; cleared by
     * reset.
     */
    public boolean active;
    public boolean selectionMode;
    /**
     * True once predictedCaret came from a valid editor read; a refused setSelection or moveCursor
     * clears it so the next step reads again.
     */
    public boolean caretKnown;
    /**
     * Asks for a fresh editor read before the next step; set when the editor moved the caret
     * itself and its new position can't be predicted.
     */
    public boolean needsResync;
    /**
     * Set when the caret could not be read; in this class only reset clears it.
     */
    public boolean escaped;
    public boolean locked;
    public long lastHapticMs;
    /**
     * Multiplies every drag delta before it is accumulated; starts at 1 and reset leaves it alone.
     */
    public float scale;
    /**
     * Drag remainder below DRAG_STEP, with its sign, carried into the next drag call.
     */
    public float accumulatedX;
    public float accumulatedY;
    public int anchor;
    /**
     * Fixed end of the selection in selection mode, or -1 when none is set; the anchor field
     * mirrors it.
     */
    public int selectionAnchor;
    /**
     * Believed offset of the moving end of the caret or selection, -1 when unknown. Horizontal
     * steps and the non-selection vertical jump update it without reading the editor.
     */
    public int predictedCaret;
    public boolean pendingRedraw;
    public float scrollX;
    public float scrollY;
    /**
     * Counts successful steps since the last reset.
     */
    public int stepCount;
    /**
     * Last valid editor read; its textLength may be null, which makes steps read the text after
     * the cursor instead.
     */
    public EditorSnapshot snapshot;
    /**
     * Key codes refused because their last step hit a text edge.
     */
    public final HashSet blockedKeys;
    /**
     * Set after a vertical move the editor performs itself. For 150 ms further steps are refused,
     * then a resync is forced.
     */
    public boolean awaitingEdge;
    public long stepStartMs;
    public LayoutSupplier unusedHandle;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }

    static {
        INIT_MARKER = 0;
        new Companion(null);
    }

    /**
     * The -1 values mean unknown caret and no anchor; EMPTY stands for no snapshot read yet.
     */
    public TrackpadController(EditorPort editorPort, TrackpadHaptics trackpadHaptics, s7.a_2 now, s7.c_2 log) {
        this.port = editorPort;
        this.haptics = trackpadHaptics;
        this.clock = now;
        this.log = log;
        this.scale = 1.0f;
        this.anchor = -1;
        this.selectionAnchor = -1;
        this.predictedCaret = -1;
        this.snapshot = EditorSnapshot.EMPTY;
        this.blockedKeys = new HashSet();
    }

    /**
     * Default-argument form: mask bit 4 replaces now with a ValueSupplier(4) millisecond clock,
     * and bit 8 replaces log with a8.l_2(1). E.g. mask 12 replaces both and mask 0 keeps the
     * arguments.
     */
    public TrackpadController(EditorPort editorPort, TrackpadHaptics trackpadHaptics, s7.a_2 now, s7.c_2 log, int mask, DefaultConstructorMarker marker) {
        this(editorPort, trackpadHaptics, (mask & 4) != 0 ? new ValueSupplier(4) : now, (mask & 8) != 0 ? new a8.l_2(1) : log);
    }

    // Handles one vertical trackpad step for the given key code; returns whether the caret moved.
    public final boolean moveVertical(int i) {
        Integer keyRight = KeyEvent.KEYCODE_DPAD_RIGHT;
        Integer keyLeft = KeyEvent.KEYCODE_DPAD_LEFT;
        // A blocked key returns at once, with no haptics and no editor read.
        if (this.blockedKeys.contains(Integer.valueOf(i))) {
            return false;
        }
        if (this.awaitingEdge) {
            // Steps arriving within 150 ms of an editor-driven move are dropped. E.g. with
            // stepStartMs 1000, a call at 1150 is refused and one at 1151 proceeds and forces a
            // resync.
            if (((Number) this.clock.b()).longValue() - this.stepStartMs <= 150) {
                return false;
            }
            this.awaitingEdge = false;
            this.needsResync = true;
        }
        // An unreadable caret ends this step as escaped with a boundary buzz; nothing is moved.
        if (!this.caretKnown && !ensureCaret()) {
            this.escaped = true;
            this.haptics.boundaryBuzz();
            this.log.i("trackpad ESCAPED key=" + i + " (caret unreadable)");
            return false;
        }
        // A failed resync also clears caretKnown, so the next step starts with a full read.
        if (this.needsResync) {
            if (resyncCaret()) {
                this.needsResync = false;
            } else {
                this.caretKnown = false;
                this.escaped = true;
                this.haptics.boundaryBuzz();
                this.log.i("trackpad ESCAPED key=" + i + " (resync failed)");
                return false;
            }
        }
        // With a selection, the editor moves the cursor itself. UP probes the selected text and
        // other keys probe one char after the cursor. Null means unreadable and escapes; empty
        // means an edge, so the key is blocked.
        if (this.port.hasSelection()) {
            String probe;
            if (i == KeyEvent.KEYCODE_DPAD_UP) {
                probe = this.port.getSelectedText();
            } else {
                probe = this.port.getTextAfterCursor(1);
            }
            if (probe == null) {
                this.escaped = true;
                this.haptics.boundaryBuzz();
                this.log.i("trackpad ESCAPED key=" + i + " (edge unreadable)");
                return false;
            } else if (probe.length() == 0) {
                this.blockedKeys.add(Integer.valueOf(i));
                this.haptics.boundaryBuzz();
                this.log.i("trackpad V-boundary key=" + i + " pred=" + this.predictedCaret);
                return false;
            } else {
                this.awaitingEdge = true;
                this.stepStartMs = ((Number) this.clock.b()).longValue();
                // The extend flag is true only in selection mode with an anchor, so the editor
                // grows the selection instead of collapsing it. If the editor refuses, the 150 ms
                // wait is cancelled and the caret is marked unknown.
                if (!this.port.moveCursor(i, this.selectionMode && this.selectionAnchor >= 0)) {
                    this.awaitingEdge = false;
                    this.caretKnown = false;
                    return false;
                }
                this.stepCount++;
                hapticTick();
                // The editor picked the new position, so predictedCaret is stale until the resync
                // that follows the 150 ms wait.
                this.needsResync = true;
                // A vertical move leaves the old line edge, so left and right blocks are lifted
                // while a blocked UP or DOWN stays.
                this.blockedKeys.remove(keyLeft);
                this.blockedKeys.remove(keyRight);
                this.log.i("trackpad V-step key=" + i + " from=" + this.predictedCaret);
                return true;
            }
        }
        // Without a selection, UP jumps straight to offset 0 and DOWN to the end of the text, as a
        // single step.
        int position = this.predictedCaret;
        boolean areTextualStringsEqual;
        int endPos;
        if (i == KeyEvent.KEYCODE_DPAD_UP) {
            areTextualStringsEqual = Intrinsics.areEqual(this.port.getSelectedText(), "");
            endPos = 0;
        } else {
            areTextualStringsEqual = Intrinsics.areEqual(this.port.getTextAfterCursor(1), "");
            // The end comes from the snapshot's textLength when known. Otherwise it is the caret
            // plus the text after it, up to 1000000 chars: caret 5 with 12 chars after gives 17,
            // and an unreadable tail gives -1.
            if (this.snapshot.textLength != null) {
                endPos = this.snapshot.textLength;
            } else {
                String textAfterCursor = this.port.getTextAfterCursor(1000000);
                if (textAfterCursor != null) {
                    endPos = position + textAfterCursor.length();
                } else {
                    endPos = -1;
                }
            }
        }
        // Blocked at the edge, when the end is unknown (-1), or when the caret already sits there;
        // e.g. DOWN with caret 17 and end 17.
        if (areTextualStringsEqual || endPos < 0 || endPos == position) {
            this.blockedKeys.add(Integer.valueOf(i));
            this.haptics.boundaryBuzz();
            this.log.i("trackpad V-boundary key=" + i + " pred=" + position + " single");
            return false;
        }
        boolean success;
        // With an anchor in selection mode the selection stretches from the anchor to the jump
        // target; otherwise the caret collapses there.
        if (this.selectionMode && this.selectionAnchor >= 0) {
            success = this.port.setSelection(this.selectionAnchor, endPos);
        } else {
            success = this.port.setSelection(endPos, endPos);
        }
        // A refused set leaves predictedCaret as it was but marks the caret unknown, so the next
        // step reads it again.
        if (!success) {
            this.caretKnown = false;
            return false;
        }
        this.stepCount++;
        this.predictedCaret = endPos;
        this.blockedKeys.remove(keyLeft);
        this.blockedKeys.remove(keyRight);
        hapticTick();
        this.log.i("trackpad V-step key=" + i + " from=" + position + " to=" + endPos + " single");
        return true;
    }

    // Handles one horizontal trackpad step for the given key code (DPAD_LEFT or DPAD_RIGHT); returns
    // whether the caret moved. Selection mode keeps selectionAnchor and moves the active end.
    public final boolean moveHorizontal(int i) {
        if (this.blockedKeys.contains(Integer.valueOf(i))) {
            return false;
        }
        if (this.awaitingEdge) {
            if (((Number) this.clock.b()).longValue() - this.stepStartMs <= 150) {
                return false;
            }
            this.awaitingEdge = false;
            this.needsResync = true;
        }
        // Either a failed first read or a failed resync escapes the step and marks the caret
        // unknown.
        if ((!this.caretKnown && !ensureCaret()) || (this.needsResync && !resyncCaret())) {
            this.caretKnown = false;
            this.escaped = true;
            this.haptics.boundaryBuzz();
            this.log.i("trackpad ESCAPED key=" + i + " (caret unreadable)");
            return false;
        }
        // Reached only when no resync was pending or it succeeded, so the request can be dropped.
        this.needsResync = false;
        int position = this.predictedCaret;
        // One char per step: DPAD_LEFT targets caret - 1 and any other key caret + 1.
        int target = i == KeyEvent.KEYCODE_DPAD_LEFT ? position - 1 : position + 1;
        int endPos = -1;
        // If the length is unknown and the tail unreadable, endPos stays -1 and every target fails
        // the range check below.
        if (this.snapshot.textLength != null) {
            endPos = this.snapshot.textLength;
        } else {
            String textAfterCursor = this.port.getTextAfterCursor(1000000);
            if (textAfterCursor != null) {
                endPos = position + textAfterCursor.length();
            }
        }
        // E.g. with end 10, RIGHT from 10 targets 11 and is blocked, and LEFT from 0 targets -1
        // and is blocked. Moving to 10 itself is allowed.
        if (target < 0 || target > endPos) {
            this.blockedKeys.add(Integer.valueOf(i));
            this.haptics.boundaryBuzz();
            this.log.i("trackpad H-boundary key=" + i + " pred=" + position);
            return false;
        }
        boolean success;
        if (this.selectionMode && this.selectionAnchor >= 0) {
            success = this.port.setSelection(this.selectionAnchor, target);
        } else {
            success = this.port.setSelection(target, target);
        }
        if (!success) {
            this.caretKnown = false;
            return false;
        }
        this.stepCount++;
        this.predictedCaret = target;
        // The caret left the boundary that any blocked key hit.
        this.blockedKeys.clear();
        hapticTick();
        this.log.i("trackpad H-step key=" + i + " from=" + position + " to=" + target);
        return true;
    }

    // Handles a drag of dx, dy (dp) on the stick; returns the steps taken. Each event counts on its
    // main axis only, and each DRAG_STEP of distance, times scale, is one step. The first drag of a
    // gesture in selection mode anchors the selection at the caret; reset() ends the gesture.
    public final int drag(float dx, float dy) {
        if (!this.active) {
            this.active = true;
            // The anchor is taken only if the caret can be read. Otherwise it stays -1 for the
            // rest of the gesture, and steps move a plain caret.
            if (this.selectionMode && this.selectionAnchor < 0 && ensureCaret()) {
                this.selectionAnchor = this.snapshot.selectionStart;
                this.anchor = this.selectionAnchor;
            }
        }
        // Ties count on X: dx 5, dy -5 adds only to accumulatedX.
        if (Math.abs(dx) >= Math.abs(dy)) {
            this.accumulatedX += dx * this.scale;
        } else {
            this.accumulatedY += dy * this.scale;
        }
        int steps = 0;
        // Each pass consumes one DRAG_STEP whether or not the move succeeded, so drag pushing
        // against a blocked edge is used up, not saved. Positive X is RIGHT and positive Y is
        // DOWN, and steps counts only moves that happened.
        for (; Math.abs(this.accumulatedX) >= DRAG_STEP; this.accumulatedX -= Math.signum(this.accumulatedX) * DRAG_STEP) {
            steps += moveHorizontal(this.accumulatedX > 0 ? KeyEvent.KEYCODE_DPAD_RIGHT : KeyEvent.KEYCODE_DPAD_LEFT) ? 1 : 0;
        }
        for (; Math.abs(this.accumulatedY) >= DRAG_STEP; this.accumulatedY -= Math.signum(this.accumulatedY) * DRAG_STEP) {
            steps += moveVertical(this.accumulatedY > 0 ? KeyEvent.KEYCODE_DPAD_DOWN : KeyEvent.KEYCODE_DPAD_UP) ? 1 : 0;
        }
        return steps;
    }

    /**
     * Reads the editor only when the caret is unknown. A valid read stores the snapshot and takes
     * selectionEnd as the caret. An invalid read leaves all state as it was and returns false.
     */
    public final boolean ensureCaret() {
        if (this.caretKnown) {
            return true;
        }
        EditorSnapshot read = CaretMath.read(this.port);
        if (!read.isValid()) {
            return false;
        }
        this.snapshot = read;
        this.predictedCaret = this.snapshot.selectionEnd;
        this.caretKnown = true;
        return true;
    }

    /**
     * Returns the per-gesture fields to their starting values. scale, selectionMode,
     * pendingRedraw, scrollX, scrollY and lastHapticMs are left as they are.
     */
    public final void reset() {
        this.active = false;
        this.selectionAnchor = -1;
        this.predictedCaret = -1;
        this.anchor = -1;
        this.caretKnown = false;
        this.needsResync = false;
        this.escaped = false;
        this.locked = false;
        this.snapshot = EditorSnapshot.EMPTY;
        this.blockedKeys.clear();
        this.awaitingEdge = false;
        this.stepStartMs = 0;
        this.accumulatedX = 0.0f;
        this.accumulatedY = 0.0f;
        this.stepCount = 0;
    }

    // Re-reads the caret from the editor and keeps the selection anchor consistent with it.
    public final boolean resyncCaret() {
        EditorSnapshot read = CaretMath.read(this.port);
        if (!read.isValid()) {
            return false;
        }
        this.snapshot = read;
        int i;
        // Outside selection mode, or before an anchor exists, the caret is simply selectionEnd.
        if (this.selectionMode) {
            if (this.selectionAnchor >= 0) {
                i = this.snapshot.selectionStart;
                // A collapsed selection in selection mode means the editor dropped it. If the
                // caret left the anchor, the selection is set again from anchor to caret: anchor 4
                // and caret 9 reselect 4..9.
                if (i == this.snapshot.selectionEnd) {
                    this.predictedCaret = this.snapshot.selectionEnd;
                    if (this.predictedCaret != this.selectionAnchor) {
                        this.port.setSelection(this.selectionAnchor, this.predictedCaret);
                        this.log.i("trackpad V-repair anchor=" + this.selectionAnchor + " active=" + this.predictedCaret);
                    }
                    return true;
                } else if (i == this.selectionAnchor) {
                    this.predictedCaret = this.snapshot.selectionEnd;
                    return true;
                } else if (this.snapshot.selectionEnd == this.selectionAnchor) {
                    this.predictedCaret = this.snapshot.selectionStart;
                    return true;
                } else {
                    this.selectionAnchor = this.snapshot.selectionStart;
                    this.anchor = this.snapshot.selectionStart;
                    this.predictedCaret = this.snapshot.selectionEnd;
                    return true;
                }
            }
        }
        this.predictedCaret = this.snapshot.selectionEnd;
        return true;
    }

    // Plays a tick, at most once every 14 ms.
    public final void hapticTick() {
        long longValue = ((Number) this.clock.b()).longValue();
        // E.g. last tick at 1000: a call at 1013 is dropped and one at 1014 plays. lastHapticMs
        // only advances when a tick actually plays.
        if (longValue - this.lastHapticMs < 14) {
            return;
        }
        this.lastHapticMs = longValue;
        this.haptics.tick();
    }
}
