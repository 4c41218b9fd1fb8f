package io.github.gartano.gboardplus;

import java.util.Comparator;

import c7.a_2;

public final class ThenByDescendingComparator1<T> implements Comparator {
    public final Comparator previous;
    public ThenByDescendingComparator1(Comparator comparator) {
        this.previous = comparator;
    }
    /**
     * The earlier comparator wins; firstTieBreaker decides only when it returns 0, with b's value
     * passed first as for score.
     */
    @Override public int compare(Object a, Object b) {
        int first = previous.compare(a, b);
        if (first != 0) {
            return first;
        }
        return a_2.o(((ClipboardSearch.Scored) b).entry.firstTieBreaker, ((ClipboardSearch.Scored) a).entry.firstTieBreaker);
    }
}
