// Stand-in for androidx.compose.ui.text.TextStyle (see README, "Stand-ins").
package c2;

public final class k0_2 {
    /**
     * Only fontSize is kept here; the real TextStyle carries colour, weight and more.
     */
    public final float fontSize;

    public k0_2(float fontSize) {
        this.fontSize = fontSize;
    }
}
