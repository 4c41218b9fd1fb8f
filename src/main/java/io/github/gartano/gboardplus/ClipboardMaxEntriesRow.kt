/*
 * Builds the number row for clipboard_max_entries. It reads the stored String, reuses or rebuilds
 * a PrefSetter callback, and hands the title, text and callback to
 * MainActivityKt.NumberSettingRow.
 */
package io.github.gartano.gboardplus

import j0.p_2

internal class ClipboardMaxEntriesRow(
    private val prefs: PrefState,
) : (v.c_2, p_2, Int) -> Unit {
    /**
     * As a plain Kotlin function type, invoke receives typed arguments, so no casts happen before
     * the skip test.
     */
    override fun invoke(scope: v.c_2, composer: p_2, flags: Int) {
        if ((flags and 0x11) == 16 && composer.x()) {
            composer.L()
        } else {
            val s = a7.a_2.N(R.string.clipboard_max_entries, composer)
            // clipboard_max_entries is kept as a String and shows "500" when absent. A non-String
            // value makes the cast throw.
            val s1 = (prefs.cache.get("clipboard_max_entries") as String?) ?: "500"
            composer.Q(-2139427528)
            val h = composer.h(prefs)
            var o3 = composer.G()
            if (h || o3 == j0.l_2.a) {
                // Index 8 must yield a setter taking a String, since NumberSettingRow edits text.
                o3 = PrefSetter(prefs, 8)
                composer.Z(o3)
            }
            val c_1 = o3 as (String) -> Unit
            composer.p(false)
            MainActivityKt.NumberSettingRow(s, s1, c_1, composer, 0)
        }
    }
}
