// Stand-in for androidx.compose.foundation.layout.LayoutWeightElement (see README, "Stand-ins").
package androidx.compose.foundation.layout;

public final class LayoutWeightElement implements v0.o_2 {
    public final float weight;
    public final boolean fill;

    public LayoutWeightElement(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
