/*
 * Passes MainActivityKt.TextSettingRow the second text shortcut's title and its current text, read
 * directly from prefs.cache under shortcut_text_2, plus a PrefSetter built with 7 for edits. The
 * setter is kept through Z() and G() and rebuilt only when h(prefs) is true or the slot holds
 * j0.l_2.a.
 */
package io.github.gartano.gboardplus

import j0.p_2

internal class ShortcutText2Row(
    private val prefs: PrefState,
) : (v.c_2, p_2, Int) -> Unit {
    override fun invoke(scope: v.c_2, composer: p_2, flags: Int) {
        if ((flags and 0x11) == 16 && composer.x()) {
            composer.L()
        } else {
            val s = a7.a_2.N(R.string.shortcut_text_2, composer)
            // A missing or null shortcut_text_2 shows as an empty string. A non-String value makes
            // the cast throw.
            val s1 = (prefs.cache.get("shortcut_text_2") as String?) ?: ""
            composer.Q(-2139436974)
            val h = composer.h(prefs)
            var o3 = composer.G()
            if (h || o3 == j0.l_2.a) {
                // Index 7 must yield a setter taking a String for TextSettingRow.
                o3 = PrefSetter(prefs, 7)
                composer.Z(o3)
            }
            val c_1 = o3 as (String) -> Unit
            composer.p(false)
            MainActivityKt.TextSettingRow(s, s1, c_1, composer, 0)
        }
    }
}
