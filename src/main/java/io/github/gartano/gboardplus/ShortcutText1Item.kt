/*
 * Shows an editable text row for the shortcut inserted on tap. The text comes from the
 * "shortcut_text_1" entry of prefState.cache. Edits go to a composer-held PrefsWriter with index
 * 6, rebuilt only when prefState changes or nothing usable is held, and both are passed to
 * TextSettingRow.
 */
package io.github.gartano.gboardplus

import j0.l_2
import j0.p_2
import v.c_2

internal class ShortcutText1Item(
    private val prefs: PrefState,
) : Function3<c_2, p_2, Int, Unit> {
    override fun invoke(scope: c_2, composer: p_2, changed: Int) {
        /*shortcut text 1 tap*/
        if ((changed and 0x11) == 16 && composer.x()) {
            composer.L()
        } else {
            val prefState = prefs
            val prefKey = "shortcut_text_1"
            // The cached value is cast as String?, so an absent key or a null entry shows as an
            // empty field rather than failing.
            val cacheVal = prefState.cache[prefKey] as String?
            val displayValue = cacheVal ?: ""
            composer.Q(-2139480174)
            val prefsChanged = composer.h(prefState)
            var prefsWriter = composer.G()
            val needsUpdate = if (prefsChanged) true else {
                prefsWriter == l_2.a
            }
            if (needsUpdate) {
                val writerIndex = 6
                prefsWriter = PrefsWriter(prefState, writerIndex)
                composer.Z(prefsWriter)
            }
            // This writer takes a String. Index 6 sets it apart from the tap row's partner, which
            // uses 7.
            val onChange = prefsWriter as (String) -> Unit
            composer.p(false)
            MainActivityKt.TextSettingRow("Shortcut 1 — tap", displayValue, onChange, composer, 6)
        }
    }
}
