package io.github.gartano.gboardplus;

import java.util.Comparator;

import c7.a_2;

public final class ScoreDescendingComparator<T> implements Comparator {
    /**
     * b's score is passed before a's; swapping them flips the sort direction.
     */
    @Override public int compare(Object a, Object b) {
        return a_2.o(((ClipboardSearch.Scored) b).score, ((ClipboardSearch.Scored) a).score);
    }
}
