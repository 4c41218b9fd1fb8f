// Stand-in for androidx.compose.foundation.layout.FillElement (see README, "Stand-ins").
package androidx.compose.foundation.layout;

public final class FillElement implements v0.o_2 {
    /**
     * No fill direction is kept, unlike the real FillElement.
     */
    public final float fraction;

    FillElement(float fraction) {
        this.fraction = fraction;
    }
}
