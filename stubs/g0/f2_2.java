// Stand-in for androidx.compose.material3.SurfaceKt (see README, "Stand-ins").
package g0;

public final class f2_2 {
    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content) */
    public static void a(v0.o_2 modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            Object content, j0.p_2 composer, int changed, int mask) {
        // Colour, shape and elevations are dropped, and no background is drawn.
        composer.add(new t1.g("surface").tag(modifier), content, null);
    }
}
