/*
 * Passes MainActivityKt.Toggle a switch titled with R.string.stick_haptics whose checked state is
 * the trackpad_haptics_enabled flag, so the title and key names differ. Changes go to a PrefSetter
 * built with 2, kept through Z() and G(), and replaced only when h(prefs) is true or the slot
 * holds j0.l_2.a.
 */
package io.github.gartano.gboardplus

import j0.p_2

internal class StickHapticsRow(
    private val prefs: PrefState,
) : (v.c_2, p_2, Int) -> Unit {
    override fun invoke(scope: v.c_2, composer: p_2, flags: Int) {
        if ((flags and 0x11) == 16 && composer.x()) {
            composer.L()
        } else {
            val s = a7.a_2.N(R.string.stick_haptics, composer)
            val s1 = a7.a_2.N(R.string.stick_haptics_sub, composer)
            // trackpad_haptics_enabled defaults to true when absent.
            val a = prefs.getBoolean("trackpad_haptics_enabled", true)
            composer.Q(-2139468708)
            val h = composer.h(prefs)
            var o3 = composer.G()
            if (h || o3 == j0.l_2.a) {
                // Index 2 picks this row's setter; it must stay distinct from the other rows'
                // indexes.
                o3 = PrefSetter(prefs, 2)
                composer.Z(o3)
            }
            // This is an unchecked cast, so the stored object must accept a Boolean.
            val c_1 = o3 as (Boolean) -> Unit
            composer.p(false)
            MainActivityKt.Toggle(R.drawable.ic_haptics, s, s1, a, null, c_1, composer, 0, 16)
        }
    }
}
