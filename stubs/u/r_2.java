// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy (see README, "Stand-ins").
package u;

public final class r_2 {
    public final Object arrangement;

    r_2(Object arrangement) {
        this.arrangement = arrangement;
    }
}
