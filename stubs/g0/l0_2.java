// Stand-in for androidx.compose.material3.MaterialThemeKt (see README, "Stand-ins").
package g0;

public final class l0_2 {
    /** MaterialTheme(colorScheme, shapes, typography = default, content): provides the colour scheme. */
    public static void a(a0_2 colorScheme, Object shapes, Object typography, Object content, j0.p_2 composer, int changed) {
        // Only the colour scheme is provided here; typography and shapes are not.
        composer.provide(c0_2.a, colorScheme, content);
    }
}
