// Stand-in for an R8-merged library class (see README, "Stand-ins"). kotlin.comparisons.compareValues
package c7;

public final class a_2 {
    public static int o(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
