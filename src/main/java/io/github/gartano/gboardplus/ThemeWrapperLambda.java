/*
 * On each call that gets past the flag test, reads the Context and Configuration through
 * composer.k with the u1.p0_2 entries. The night bits of Configuration.uiMode then choose a
 * resource set, and every color role is filled from it. The dark set goes straight into the
 * g0.a0_2 constructor, while the light set goes through g0.c0_2.e, whose argument order differs,
 * so an added or moved role must be placed separately in each call. The class keeps no state, so
 * the shared INSTANCE serves every caller.
 */
package io.github.gartano.gboardplus;

import android.content.Context;
import android.content.res.Configuration;

import g0.z_2;

import j0.p_2;

import u1.p0_2;
import kotlin.Unit;

/**
 * Builds a dark or light color scheme from the system's android.R.color.system_* resources and
 * hands it, with fillBackground, to g0.l0_2.a.
 */
final class ThemeWrapperLambda implements s7.e_2 {
    /**
     * The class has no fields, so this one instance gives the same result as any other.
     */
    public static final ThemeWrapperLambda INSTANCE = new ThemeWrapperLambda();

    /**
     * g takes the composer and an int flag boxed as Object; the cast to Number accepts any boxed
     * numeric type.
     */
    @Override // s7.e_2
    public final Object g(Object composerArg, Object changedArg) {
        // A composerArg that is not a p_2 throws ClassCastException here, before the flag test.
        p_2 composer = (p_2) composerArg;
        // The scheme is built only when the low two bits of changedArg are not exactly 2 or
        // composer.x() is false; e.g. 3 always builds it.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            // composer.k with p0_2.b yields the Context used for every resource read below, and
            // the cast assumes that type.
            Context context = (Context) composer.k(p0_2.b);
            // uiMode & 48 keeps only the night bits: uiMode 33 gives 32, 17 gives 16, and an unset
            // mode gives 0.
            int nightMode = ((Configuration) composer.k(p0_2.a)).uiMode & 48;
            // z_2.a is fetched once, and every role in both branches is read through its a method
            // with the same context.
            z_2 dynamicColors = z_2.a;
            g0.a0_2 colorScheme;
            // Only a night value of exactly 32 takes the dark branch; 16, 0 and any other value
            // fall to the light branch.
            if (nightMode == 32) {
                // Each dark role reads the system resource of the same name with the _dark suffix;
                // only the inverse roles read _light.
                long primary = dynamicColors.a(context, android.R.color.system_primary_dark);
                long onPrimary = dynamicColors.a(context, android.R.color.system_on_primary_dark);
                // primaryContainer and onPrimaryContainer go to the constructor third and fourth,
                // ahead of inversePrimary.
                long primaryContainer = dynamicColors.a(context, android.R.color.system_primary_container_dark);
                long onPrimaryContainer = dynamicColors.a(context, android.R.color.system_on_primary_container_dark);
                // Inverse roles read the opposite theme's resources: the light primary here, and
                // the dark primary in the light branch.
                long inversePrimary = dynamicColors.a(context, android.R.color.system_primary_light);
                // Secondary and tertiary each take four reads in the same pattern as primary:
                // base, on-, container and on-container.
                long secondary = dynamicColors.a(context, android.R.color.system_secondary_dark);
                long onSecondary = dynamicColors.a(context, android.R.color.system_on_secondary_dark);
                long secondaryContainer = dynamicColors.a(context, android.R.color.system_secondary_container_dark);
                long onSecondaryContainer = dynamicColors.a(context, android.R.color.system_on_secondary_container_dark);
                long tertiary = dynamicColors.a(context, android.R.color.system_tertiary_dark);
                long onTertiary = dynamicColors.a(context, android.R.color.system_on_tertiary_dark);
                long tertiaryContainer = dynamicColors.a(context, android.R.color.system_tertiary_container_dark);
                long onTertiaryContainer = dynamicColors.a(context, android.R.color.system_on_tertiary_container_dark);
                // Background, surface and surface variant each read a base color and its on- color
                // from the dark set.
                long background = dynamicColors.a(context, android.R.color.system_background_dark);
                long onBackground = dynamicColors.a(context, android.R.color.system_on_background_dark);
                long surface = dynamicColors.a(context, android.R.color.system_surface_dark);
                long onSurface = dynamicColors.a(context, android.R.color.system_on_surface_dark);
                long surfaceVariant = dynamicColors.a(context, android.R.color.system_surface_variant_dark);
                long onSurfaceVariant = dynamicColors.a(context, android.R.color.system_on_surface_variant_dark);
                // The inverse surface pair likewise comes from the light surface resources, so it
                // contrasts with the dark surface above.
                long inverseSurface = dynamicColors.a(context, android.R.color.system_surface_light);
                // inverseOnSurface is passed right after inverseSurface, and both follow
                // surfaceTint in the constructor.
                long inverseOnSurface = dynamicColors.a(context, android.R.color.system_on_surface_light);
                // Outline and outline variant go to the constructor right after the error group,
                // ahead of scrim.
                long outline = dynamicColors.a(context, android.R.color.system_outline_dark);
                long outlineVariant = dynamicColors.a(context, android.R.color.system_outline_variant_dark);
                // These seven surface levels are read in one order but passed in another: after
                // scrim come bright, dim, then container, high, highest, low and lowest.
                long surfaceBright = dynamicColors.a(context, android.R.color.system_surface_bright_dark);
                long surfaceDim = dynamicColors.a(context, android.R.color.system_surface_dim_dark);
                long surfaceContainer = dynamicColors.a(context, android.R.color.system_surface_container_dark);
                // High and highest come before low and lowest in both the reads and the
                // constructor call.
                long surfaceContainerHigh = dynamicColors.a(context, android.R.color.system_surface_container_high_dark);
                long surfaceContainerHighest = dynamicColors.a(context, android.R.color.system_surface_container_highest_dark);
                long surfaceContainerLow = dynamicColors.a(context, android.R.color.system_surface_container_low_dark);
                long surfaceContainerLowest = dynamicColors.a(context, android.R.color.system_surface_container_lowest_dark);
                // surfaceTint repeats the dark primary resource, so in this branch it always
                // equals primary.
                long surfaceTint = dynamicColors.a(context, android.R.color.system_primary_dark);
                // Error and scrim colors are fixed constants from i0.a_2 rather than system
                // resources, so they stay the same whatever system colors are in use.
                long error = i0.a_2.a;
                // The i0.a_2 fields are taken as a, c, b, d for error, onError, errorContainer and
                // onErrorContainer; keep each letter matched to its role when editing.
                long onError = i0.a_2.c;
                long errorContainer = i0.a_2.b;
                long onErrorContainer = i0.a_2.d;
                long scrim = i0.a_2.e;
                // The constructor takes every role by position in this exact order; swapping two
                // longs still compiles but silently swaps the colors.
                colorScheme = new g0.a0_2(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
                        secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary,
                        tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface,
                        surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface, inverseOnSurface, error,
                        onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim, surfaceBright,
                        surfaceDim, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest,
                        surfaceContainerLow, surfaceContainerLowest);
            } else {
                // The light branch mirrors the dark one, swapping every _dark suffix for _light
                // and every inverse read from _light to _dark. It has no surfaceTint local;
                // surfaceTint is read inline in the g0.c0_2.e call from the light primary
                // resource, the same one as primary.
                long primary = dynamicColors.a(context, android.R.color.system_primary_light);
                long onPrimary = dynamicColors.a(context, android.R.color.system_on_primary_light);
                // Each light read pairs with the dark read of the same role, so adding a role
                // means adding a read in both branches.
                long primaryContainer = dynamicColors.a(context, android.R.color.system_primary_container_light);
                long onPrimaryContainer = dynamicColors.a(context, android.R.color.system_on_primary_container_light);
                long inversePrimary = dynamicColors.a(context, android.R.color.system_primary_dark);
                long secondary = dynamicColors.a(context, android.R.color.system_secondary_light);
                long onSecondary = dynamicColors.a(context, android.R.color.system_on_secondary_light);
                long secondaryContainer = dynamicColors.a(context, android.R.color.system_secondary_container_light);
                long onSecondaryContainer = dynamicColors.a(context, android.R.color.system_on_secondary_container_light);
                long tertiary = dynamicColors.a(context, android.R.color.system_tertiary_light);
                long onTertiary = dynamicColors.a(context, android.R.color.system_on_tertiary_light);
                long tertiaryContainer = dynamicColors.a(context, android.R.color.system_tertiary_container_light);
                long onTertiaryContainer = dynamicColors.a(context, android.R.color.system_on_tertiary_container_light);
                long background = dynamicColors.a(context, android.R.color.system_background_light);
                long onBackground = dynamicColors.a(context, android.R.color.system_on_background_light);
                long surface = dynamicColors.a(context, android.R.color.system_surface_light);
                long onSurface = dynamicColors.a(context, android.R.color.system_on_surface_light);
                long surfaceVariant = dynamicColors.a(context, android.R.color.system_surface_variant_light);
                long onSurfaceVariant = dynamicColors.a(context, android.R.color.system_on_surface_variant_light);
                // Here the inverse surface pair reads the dark surface resources, the mirror of
                // the dark branch.
                long inverseSurface = dynamicColors.a(context, android.R.color.system_surface_dark);
                long inverseOnSurface = dynamicColors.a(context, android.R.color.system_on_surface_dark);
                long outline = dynamicColors.a(context, android.R.color.system_outline_light);
                long outlineVariant = dynamicColors.a(context, android.R.color.system_outline_variant_light);
                long surfaceBright = dynamicColors.a(context, android.R.color.system_surface_bright_light);
                long surfaceDim = dynamicColors.a(context, android.R.color.system_surface_dim_light);
                // The five container levels keep the order container, high, highest, low, lowest
                // in both calls.
                long surfaceContainer = dynamicColors.a(context, android.R.color.system_surface_container_light);
                long surfaceContainerHigh = dynamicColors.a(context, android.R.color.system_surface_container_high_light);
                long surfaceContainerHighest = dynamicColors.a(context, android.R.color.system_surface_container_highest_light);
                long surfaceContainerLow = dynamicColors.a(context, android.R.color.system_surface_container_low_light);
                long surfaceContainerLowest = dynamicColors.a(context, android.R.color.system_surface_container_lowest_light);
                // g0.c0_2.e takes a different order than the constructor above, with surfaceBright
                // before the containers and surfaceDim last. It gets no error colors, 0L fills the
                // slot after outlineVariant, and the trailing ints are passed as they stand.
                colorScheme = g0.c0_2.e(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
                        secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary,
                        tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface,
                        surfaceVariant, onSurfaceVariant,
                        dynamicColors.a(context, android.R.color.system_primary_light), inverseSurface,
                        inverseOnSurface, outline, outlineVariant, 0L, surfaceBright, surfaceContainer,
                        surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest,
                        surfaceDim, 331350016, 0);
            }
            // Nothing here caches the scheme, so every run of this branch reads all the color
            // resources again.
            g0.l0_2.a(colorScheme, null, null, ComposableSingletons$MainActivityKt.fillBackground, composer, 3072);
        }
        // Unit is returned on both paths because the s7.e_2 method returns Object.
        return Unit.INSTANCE;
    }

    /**
     * A new instance behaves like INSTANCE, since the class holds no state.
     */
    public ThemeWrapperLambda() {}
}
