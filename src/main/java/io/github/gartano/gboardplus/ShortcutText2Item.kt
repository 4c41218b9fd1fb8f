/*
 * Shows an editable text row for the shortcut inserted on long press, read from the
 * "shortcut_text_2" entry of prefState.cache. It follows the same pattern as the tap row, except
 * that its composer-held PrefsWriter uses index 7 and its label differs. Both the text and the
 * writer go to TextSettingRow.
 */
package io.github.gartano.gboardplus

import j0.l_2
import j0.p_2
import v.c_2

internal class ShortcutText2Item(
    private val prefs: PrefState,
) : Function3<c_2, p_2, Int, Unit> {
    override fun invoke(scope: c_2, composer: p_2, changed: Int) {
        /*shortcut text 2 long press*/
        if ((changed and 0x11) == 16 && composer.x()) {
            composer.L()
        } else {
            val prefState = prefs
            val prefKey = "shortcut_text_2"
            // A missing key or a null cache entry yields an empty string, so the row starts blank
            // when no shortcut has been set.
            val cacheVal = prefState.cache[prefKey] as String?
            val displayValue = cacheVal ?: ""
            composer.Q(-2139476142)
            val prefsChanged = composer.h(prefState)
            var prefsWriter = composer.G()
            val needsUpdate = if (prefsChanged) true else {
                prefsWriter == l_2.a
            }
            if (needsUpdate) {
                val writerIndex = 7
                prefsWriter = PrefsWriter(prefState, writerIndex)
                composer.Z(prefsWriter)
            }
            // Cast to a String callback. It is reused across calls unless composer.h reports a
            // different prefState or the held value is l_2.a.
            val onChange = prefsWriter as (String) -> Unit
            composer.p(false)
            MainActivityKt.TextSettingRow("Shortcut 2 — long press", displayValue, onChange, composer, 6)
        }
    }
}
