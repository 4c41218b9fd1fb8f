// Stand-in for androidx.compose.ui.graphics.Color (see README, "Stand-ins").
package c1;

public final class s_2 {
    /** color.copy(alpha = alpha) */
    public static long b(long color, float alpha) {
        return h0_2.c((Math.round(alpha * 255f) << 24) | (h0_2.v(color) & 0xFFFFFF));
    }
}
