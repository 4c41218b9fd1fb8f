// Stand-in for androidx.compose.foundation.layout.Arrangement.SpacedAligned (see README, "Stand-ins").
package u;

public final class f_2 {
    public final float space;

    /** Arrangement.spacedBy(space) */
    public f_2(float space) {
        this.space = space;
    }

    public f_2(int space) {
        this((float) space);
    }
}
