// Stand-in for androidx.compose.foundation.layout.ColumnKt (see README, "Stand-ins").
package u;

public final class q_2 {
    /** columnMeasurePolicy(verticalArrangement) */
    public static r_2 a(Object verticalArrangement, j0.p_2 composer, int changed) {
        return new r_2(verticalArrangement);
    }
}
