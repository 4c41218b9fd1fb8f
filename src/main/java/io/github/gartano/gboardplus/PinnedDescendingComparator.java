/*
 * Adds a pinned tie-break to a comparator chain over ClipboardSearch.Scored values. It is
 * consulted only for entries that all earlier comparators rank equal.
 */
package io.github.gartano.gboardplus;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class PinnedDescendingComparator<T> implements Comparator {
    public final Comparator previous;
    public PinnedDescendingComparator(Comparator comparator) {
        this.previous = comparator;
    }
    /**
     * The earlier comparator wins; pinned decides only when it returns 0, with b's value
     * passed first as for score.
     */
    @Override public int compare(Object a, Object b) {
        int first = previous.compare(a, b);
        if (first != 0) {
            return first;
        }
        // The entry with the greater pinned value sorts first: when a's value is greater,
        // compareValues(b's, a's) is negative and a comes first.
        return ComparisonsKt.compareValues(((ClipboardSearch.Scored) b).entry.pinned, ((ClipboardSearch.Scored) a).entry.pinned);
    }
}
