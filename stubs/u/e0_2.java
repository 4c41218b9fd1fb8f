// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy (see README, "Stand-ins").
package u;

public final class e0_2 {
    public final Object arrangement;

    e0_2(Object arrangement) {
        this.arrangement = arrangement;
    }
}
