// Stand-in for androidx.compose.material3.ColorSchemeKt (see README, "Stand-ins").
package g0;

public final class c0_2 {
    /** LocalColorScheme; MaterialTheme provides it. */
    public static final j0.h2_2 a = new j0.h2_2(null);

    /** lightColorScheme(...) with the error roles and the scrim left at their defaults */
    public static a0_2 e(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long inversePrimary,
            long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary, long onTertiary,
            long tertiaryContainer, long onTertiaryContainer, long background, long onBackground, long surface, long onSurface,
            long surfaceVariant, long onSurfaceVariant, long surfaceTint, long inverseSurface, long inverseOnSurface, long outline,
            long outlineVariant, long scrim, long surfaceBright, long surfaceContainer, long surfaceContainerHigh,
            long surfaceContainerHighest, long surfaceContainerLow, long surfaceContainerLowest, long surfaceDim, int mask, int mask2) {
        // mask and mask2 are ignored, where in the real default-argument function they pick
        // defaults for any role, and the scrim argument is dropped for the token scrim.
        return new a0_2(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary,
                secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background,
                onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface, inverseOnSurface,
                i0.a_2.a, i0.a_2.c, i0.a_2.b, i0.a_2.d, outline, outlineVariant, i0.a_2.e, surfaceBright, surfaceDim,
                surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest);
    }
}
