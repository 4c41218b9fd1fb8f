// Stand-in for androidx.compose.material3.ColorScheme (see README, "Stand-ins"): the roles the app reads.
package g0;

public final class a0_2 {
    /** background */
    public final long n;
    /** onSurfaceVariant */
    public final long s;

    /**
     * In this stub only background and onSurfaceVariant are kept; the real ColorScheme holds every
     * role it is given.
     */
    public a0_2(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long inversePrimary, long secondary,
            long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary, long onTertiary,
            long tertiaryContainer, long onTertiaryContainer, long background, long onBackground, long surface, long onSurface,
            long surfaceVariant, long onSurfaceVariant, long surfaceTint, long inverseSurface, long inverseOnSurface, long error,
            long onError, long errorContainer, long onErrorContainer, long outline, long outlineVariant, long scrim,
            long surfaceBright, long surfaceDim, long surfaceContainer, long surfaceContainerHigh, long surfaceContainerHighest,
            long surfaceContainerLow, long surfaceContainerLowest) {
        this.n = background;
        this.s = onSurfaceVariant;
    }
}
