// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (see README, "Stand-ins");
// the ComposeView provides both.
package u1;

/**
 * Both are built with a null default here; in Compose, reading either one when nothing provides it
 * throws.
 */
public final class p0_2 {
    /** LocalConfiguration */
    public static final j0.h2_2 a = new j0.h2_2(null);
    /** LocalContext */
    public static final j0.h2_2 b = new j0.h2_2(null);
}
