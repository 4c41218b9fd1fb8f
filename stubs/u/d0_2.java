// Stand-in for androidx.compose.foundation.layout.RowKt (see README, "Stand-ins").
package u;

public final class d0_2 {
    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment) */
    public static e0_2 a(Object horizontalArrangement, v0.f_2 verticalAlignment, j0.p_2 composer, int changed) {
        // verticalAlignment is dropped here; Compose's row policy uses it to place children.
        return new e0_2(horizontalArrangement);
    }
}
