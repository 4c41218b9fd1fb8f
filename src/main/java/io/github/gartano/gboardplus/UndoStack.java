/*
 * Keeps a bounded history of deleted text so deletions can be restored newest first. push records
 * a deletion and merges it into the newest record when it continues the same session's run within
 * mergeWindowMs. It then drops the oldest records until both the record count and the total stored
 * characters fit. pop removes the newest record and returns its text and position. PushOutcome
 * reports what push did, Record is the mutable stored entry, and Restore is what pop returns.
 */
package io.github.gartano.gboardplus;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayDeque;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UndoStack {
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }

    static {
        new Companion(null);
    }

    /**
     * Result of one push: how the text was merged, the run counter afterwards, whether the record
     * just written is still on top, the record count, and that record's full text.
     */
    public static final class PushOutcome {
        public final boolean coalesced;
        public final boolean prepended;
        public final int runId;
        public final boolean runOpen;
        public final int depth;
        public final String topText;

        public PushOutcome(boolean coalesced, boolean prepended, int runId, boolean runOpen, int depth, String topText) {
            this.coalesced = coalesced;
            this.prepended = prepended;
            this.runId = runId;
            this.runOpen = runOpen;
            this.depth = depth;
            this.topText = topText;
        }

        /**
         * Value equality over all six fields, with topText compared null-safely.
         */
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PushOutcome)) {
                return false;
            }
            PushOutcome that = (PushOutcome) other;
            if (this.coalesced != that.coalesced) {
                return false;
            }
            if (this.prepended != that.prepended) {
                return false;
            }
            if (this.runId != that.runId) {
                return false;
            }
            if (this.runOpen != that.runOpen) {
                return false;
            }
            if (this.depth != that.depth) {
                return false;
            }
            return Intrinsics.areEqual(this.topText, that.topText);
        }

        /**
         * Mixes the fields in equals order with multiplier 31; topText must be non-null here.
         */
        public final int hashCode() {
            int opaqueHash = Boolean.hashCode(this.coalesced);
            opaqueHash = opaqueHash * 31 + Boolean.hashCode(this.prepended);
            opaqueHash = opaqueHash * 31 + this.runId;
            opaqueHash = opaqueHash * 31 + Boolean.hashCode(this.runOpen);
            opaqueHash = opaqueHash * 31 + this.depth;
            return opaqueHash * 31 + this.topText.hashCode();
        }

        /**
         * Gives, for example, PushOutcome(coalesced=true, prepended=false, runId=3, runOpen=true,
         * depth=2, topText=abc).
         */
        public final String toString() {
            boolean coalesced = this.coalesced;
            boolean prepended = this.prepended;
            int runId = this.runId;
            boolean runOpen = this.runOpen;
            int depth = this.depth;
            String topText = this.topText;
            StringBuilder builder = new StringBuilder("PushOutcome(coalesced=");
            builder.append(coalesced);
            builder.append(", prepended=");
            builder.append(prepended);
            builder.append(", runId=");
            builder.append(runId);
            builder.append(", runOpen=");
            builder.append(runOpen);
            builder.append(", depth=");
            builder.append(depth);
            builder.append(", topText=");
            builder.append(topText);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * One stored deletion. deletedText, anchor and timestamp change in place when push merges a
     * later deletion into this record.
     */
    public static final class Record {
        public String deletedText;
        /**
         * Offset where deletedText starts; a negative value becomes a null anchor in pop's
         * Restore.
         */
        public int anchor;
        public long timestamp;
        /**
         * Only deletions with the same sessionId may merge into this record.
         */
        public final int sessionId;

        public Record(String deletedText, int anchor, long timestamp, int sessionId) {
            this.deletedText = deletedText;
            this.anchor = anchor;
            this.timestamp = timestamp;
            this.sessionId = sessionId;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Record)) {
                return false;
            }
            Record that = (Record) other;
            if (!Intrinsics.areEqual(this.deletedText, that.deletedText)) {
                return false;
            }
            if (this.anchor != that.anchor) {
                return false;
            }
            if (this.timestamp != that.timestamp) {
                return false;
            }
            return this.sessionId == that.sessionId;
        }

        /**
         * deletedText must be non-null here; push guarantees that through its own null check.
         */
        public final int hashCode() {
            int opaqueHash = this.deletedText.hashCode();
            opaqueHash = opaqueHash * 31 + this.anchor;
            opaqueHash = opaqueHash * 31 + Long.hashCode(this.timestamp);
            return opaqueHash * 31 + this.sessionId;
        }

        public final String toString() {
            String deletedText = this.deletedText;
            int anchor = this.anchor;
            long timestamp = this.timestamp;
            int sessionId = this.sessionId;
            StringBuilder builder = new StringBuilder("Record(deletedText=");
            builder.append(deletedText);
            builder.append(", anchor=");
            builder.append(anchor);
            builder.append(", timestamp=");
            builder.append(timestamp);
            builder.append(", sessionId=");
            builder.append(sessionId);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * pop's result: the text to reinsert and its offset, or a null offset when the record's anchor
     * was negative.
     */
    public static final class Restore {
        public final String text;
        public final Integer anchor;

        public Restore(String text, Integer anchor) {
            this.text = text;
            this.anchor = anchor;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Restore)) {
                return false;
            }
            Restore that = (Restore) other;
            if (!Intrinsics.areEqual(this.text, that.text)) {
                return false;
            }
            return Intrinsics.areEqual(this.anchor, that.anchor);
        }

        /**
         * A null anchor adds 0, so text hash h with no anchor gives h * 31.
         */
        public final int hashCode() {
            int opaqueHash = this.text.hashCode();
            int i = opaqueHash * 31;
            Integer num = this.anchor;
            if (num == null) {
                opaqueHash = 0;
            } else {
                opaqueHash = num.hashCode();
            }
            return i + opaqueHash;
        }

        public final String toString() {
            String str = this.text;
            Integer num = this.anchor;
            StringBuilder builder = new StringBuilder("Restore(text=");
            builder.append(str);
            builder.append(", anchor=");
            builder.append(num);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * maxDepth caps the record count, maxChars the summed length of all deletedText, and
     * mergeWindowMs the largest gap in ms for which a new deletion may join the newest record.
     */
    public UndoStack(int maxDepth, int maxChars, long mergeWindowMs) {
        this.maxDepth = maxDepth;
        this.maxChars = maxChars;
        this.mergeWindowMs = mergeWindowMs;
        this.history = new ArrayDeque();
    }

    /**
     * Default-argument form: mask bits 1, 2 and 4 replace maxDepth with 20, maxChars with 20000
     * and mergeWindowMs with 1000 ms.
     */
    public UndoStack(int maxDepth, int maxChars, long mergeWindowMs, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 20 : maxDepth, (mask & 2) != 0 ? 20000 : maxChars, (mask & 4) != 0 ? 1000L : mergeWindowMs);
    }

    /**
     * Gives a 20-record, 20000-char stack with a 1 s merge window.
     */
    public UndoStack() {
        this(0, 0, 0, 7, null);
    }

    /**
     * Records text deleted at anchor. A deletion within mergeWindowMs of the top record of the same
     * session joins it: one that ends where the top begins (a backspace run) is prepended, one at the
     * top's anchor (forward deletes) is appended. Past maxDepth or maxChars the oldest records go.
     */
    public final PushOutcome push(String text, int anchor, long timestamp, int sessionId) {
        Intrinsics.checkNotNullParameter(text, "text");
        Record top = (Record) this.history.peekLast();
        boolean coalesced = false;
        boolean prepended = false;
        // The gap is measured from the newest record's last merge, because each merge refreshes
        // its timestamp. E.g. with window 1000 and top at 5000, a push at 6000 may merge and one
        // at 6001 may not.
        if (top != null && top.sessionId == sessionId && timestamp - top.timestamp <= this.mergeWindowMs) {
            // Backspace run: the new text ends where the top began. E.g. top "lo" at 3, then push
            // "l" at 2, gives "llo" at 2. An empty text at the top's anchor also lands here and
            // counts as prepended.
            if (text.length() + anchor == top.anchor) {
                top.deletedText = text + top.deletedText;
                top.anchor = anchor;
                coalesced = true;
                prepended = true;
            } else if (anchor == top.anchor) {
                top.deletedText = top.deletedText + text;
                coalesced = true;
            }
        }
        if (coalesced) {
            top.timestamp = timestamp;
        } else {
            // runCounter only advances when a record is opened, so every merge into one record
            // shares its runId.
            this.runCounter++;
            top = new Record(text, anchor, timestamp, sessionId);
            this.history.addLast(top);
        }
        // The total is recounted over the whole history on every push, so each push costs time
        // linear in the depth.
        int chars = 0;
        for (Object record : this.history) {
            chars += ((Record) record).deletedText.length();
        }
        // Trimming drops from the oldest end. E.g. maxChars 10 with records of 6 and 7 chars drops
        // the 6-char one, leaving 7; maxDepth 0 keeps nothing.
        while (!this.history.isEmpty() && (this.history.size() > this.maxDepth || chars > this.maxChars)) {
            chars -= ((Record) this.history.removeFirst()).deletedText.length();
        }
        // runOpen: the record of this run is still held (a run alone past maxChars is dropped).
        return new PushOutcome(coalesced, prepended, this.runCounter, this.history.peekLast() == top, this.history.size(), top.deletedText);
    }

    /** Takes the latest record off the stack; null when empty. A negative anchor restores at the caret. */
    public final Restore pop() {
        Record top = (Record) this.history.pollLast();
        if (top == null) {
            return null;
        }
        return new Restore(top.deletedText, top.anchor >= 0 ? Integer.valueOf(top.anchor) : null);
    }

    /**
     * Counts records opened by push. pop and trimming never lower it, so runIds keep rising across
     * the stack's life.
     */
    public int runCounter;
    /**
     * Holds Record objects, oldest at the head and newest at the tail. push and pop work on the
     * tail, trimming on the head.
     */
    public final ArrayDeque history;

    public final int maxDepth;

    public final int maxChars;

    public final long mergeWindowMs;
}
