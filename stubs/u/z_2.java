// Stand-in for androidx.compose.foundation.layout.PaddingValuesImpl (see README, "Stand-ins").
package u;

public final class z_2 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public z_2(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
