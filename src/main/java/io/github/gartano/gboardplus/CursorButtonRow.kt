/*
 * Builds the switch row for btn_cursor_enabled. It reads the title, subtitle and stored flag,
 * reuses or rebuilds a PrefSetter callback, and passes them to MainActivityKt.Toggle with the
 * ic_cursor_nav icon.
 */
package io.github.gartano.gboardplus

import j0.p_2

internal class CursorButtonRow(
    private val prefs: PrefState,
) : (v.c_2, p_2, Int) -> Unit {
    /**
     * As a Kotlin function type, invoke receives typed arguments, so nothing is cast before the
     * skip test. flags 16 with composer.x() true is the only case that skips.
     */
    override fun invoke(scope: v.c_2, composer: p_2, flags: Int) {
        if ((flags and 0x11) == 16 && composer.x()) {
            composer.L()
        } else {
            val s = a7.a_2.N(R.string.cursor_nav, composer)
            val s1 = a7.a_2.N(R.string.cursor_nav_sub, composer)
            // btn_cursor_enabled defaults to false, unlike the other toggles here, which default
            // to true.
            val a = prefs.getBoolean("btn_cursor_enabled", false)
            composer.Q(-2139484586)
            val h = composer.h(prefs)
            var o3 = composer.G()
            if (h || o3 == j0.l_2.a) {
                // Index 0 picks this row's setter. Rows 0 through 8 each use a distinct index.
                o3 = PrefSetter(prefs, 0)
                composer.Z(o3)
            }
            // This is an unchecked cast, so the stored object must accept a Boolean for
            // Toggle.
            val c_1 = o3 as (Boolean) -> Unit
            composer.p(false)
            MainActivityKt.Toggle(R.drawable.ic_cursor_nav, s, s1, a, null, c_1, composer, 0, 16)
        }
    }
}
