package io.github.gartano.gboardplus;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.ranges.IntRange;

public final class MergeRangesComparator<T> implements Comparator {
    /**
     * Orders ranges by their start alone; ranges with the same start compare equal.
     */
    @Override public int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((IntRange) a).getFirst(), ((IntRange) b).getFirst());
    }
}
