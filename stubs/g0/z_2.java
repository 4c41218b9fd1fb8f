// Stand-in for androidx.compose.material3.ColorResourceHelper (see README, "Stand-ins").
package g0;

public final class z_2 {
    public static final z_2 a = new z_2();

    /** The colour resource as a Compose colour. */
    public long a(android.content.Context context, int colorRes) {
        return c1.h0_2.c(context.getColor(colorRes));
    }
}
