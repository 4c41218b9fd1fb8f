// Stand-in for androidx.compose.ui.graphics.ColorKt (see README, "Stand-ins"): an sRGB colour is its
// ARGB int in the high 32 bits of a long.
package c1;

public final class h0_2 {
    /** Color(argb) */
    public static long c(int argb) {
        return ((long) argb) << 32;
    }

    /** Color.toArgb() */
    public static int v(long color) {
        return (int) (color >>> 32);
    }
}
