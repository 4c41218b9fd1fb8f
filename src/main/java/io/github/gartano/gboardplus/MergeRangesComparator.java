package io.github.gartano.gboardplus;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.ranges.IntRange;

public final class MergeRangesComparator<T> implements Comparator {
    /**
     * Orders ranges by field d alone; ranges sharing d compare equal.
     */
    @Override public int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((IntRange) a).getFirst(), ((IntRange) b).getFirst());
    }
}
