/*
 * Adds a tie-break to another comparator: when that comparator returns 0, entries are ordered by
 * entry.time with the larger value first, so times 500 and 200 put the 500 entry ahead. Both
 * arguments are cast to ClipboardSearch.Scored only on a tie.
 */
package io.github.gartano.gboardplus;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class TimeDescendingComparator<T> implements Comparator {
    public final Comparator previous;
    public TimeDescendingComparator(Comparator comparator) {
        this.previous = comparator;
    }
    /**
     * The earlier chain wins; time decides only when it returns 0, with b's value
     * passed first.
     */
    @Override public int compare(Object a, Object b) {
        int first = previous.compare(a, b);
        if (first != 0) {
            return first;
        }
        return ComparisonsKt.compareValues(((ClipboardSearch.Scored) b).entry.time, ((ClipboardSearch.Scored) a).entry.time);
    }
}
