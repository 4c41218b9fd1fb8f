// Stand-in for androidx.compose.foundation.text.KeyboardOptions (see README, "Stand-ins").
package a0;

public final class k1_2 {
    /**
     * Only keyboardType is kept here; the real KeyboardOptions also carries capitalization and
     * imeAction.
     */
    public final int keyboardType;

    public k1_2(int keyboardType) {
        this.keyboardType = keyboardType;
    }
}
