/*
 * Orders scored search results by score, highest first, by comparing the second argument's score
 * against the first's.
 */
package io.github.gartano.gboardplus;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ScoreDescendingComparator<T> implements Comparator {
    @Override public int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((ClipboardSearch.Scored) b).score, ((ClipboardSearch.Scored) a).score);
    }
}
