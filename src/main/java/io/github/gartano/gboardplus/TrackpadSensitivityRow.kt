/*
 * Draws the trackpad sensitivity slider: the trackpad_sensitivity float is the value, and the
 * change callback is a PrefSetter kept in the composer, rebuilt only when h(prefs) reports a
 * change or G() returns j0.l_2.a. It implements a Kotlin function type directly, so invoke returns
 * Unit without an explicit return.
 */
package io.github.gartano.gboardplus

import j0.p_2

internal class TrackpadSensitivityRow(
    private val prefs: PrefState,
) : (v.c_2, p_2, Int) -> Unit {
    override fun invoke(scope: v.c_2, composer: p_2, flags: Int) {
        if ((flags and 0x11) == 16 && composer.x()) {
            composer.L()
        } else {
            val s = a7.a_2.N(R.string.trackpad_sensitivity, composer)
            // getFloat is called without a default, unlike the getBoolean reads in the other rows.
            val b = prefs.getFloat("trackpad_sensitivity")
            composer.Q(-2139462558)
            val h = composer.h(prefs)
            var o3 = composer.G()
            if (h || o3 == j0.l_2.a) {
                o3 = PrefSetter(prefs, 3)
                composer.Z(o3)
            }
            // This is an unchecked cast, and index 3 must yield a setter taking a Float for
            // SliderItem.
            val c_1 = o3 as (Float) -> Unit
            composer.p(false)
            MainActivityKt.SliderItem(R.drawable.ic_trackpad_sensitivity, s, b, c_1, composer, 0)
        }
    }
}
