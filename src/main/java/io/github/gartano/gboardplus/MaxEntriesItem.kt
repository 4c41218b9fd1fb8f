/*
 * Shows the clipboard entry limit as editable text rather than a switch. It reads
 * "clipboard_max_entries" straight from prefState.cache instead of through a typed getter. The
 * text and a composer-held PrefsWriter with index 8 go to maxEntriesRow.
 */
package io.github.gartano.gboardplus

import j0.l_2
import j0.p_2
import v.c_2

internal class MaxEntriesItem(
    private val prefs: PrefState,
) : Function3<c_2, p_2, Int, Unit> {
    override fun invoke(scope: c_2, composer: p_2, changed: Int) {
        /*max entries*/
        if ((changed and 0x11) == 16 && composer.x()) {
            composer.L()
        } else {
            val prefState = prefs
            val prefKey = "clipboard_max_entries"
            // The cache entry is cast as String?, so the limit is kept as text. When the key is
            // absent or maps to null, "500" is shown instead.
            val cacheVal = prefState.cache[prefKey] as String?
            val displayValue = cacheVal ?: "500"
            composer.Q(-2139468488)
            val prefsChanged = composer.h(prefState)
            var prefsWriter = composer.G()
            val needsUpdate = if (prefsChanged) true else {
                prefsWriter == l_2.a
            }
            if (needsUpdate) {
                val writerIndex = 8
                prefsWriter = PrefsWriter(prefState, writerIndex)
                composer.Z(prefsWriter)
            }
            // Unlike the switch rows, this writer is used as a String callback, matching the text
            // that maxEntriesRow edits.
            val onChange = prefsWriter as (String) -> Unit
            composer.p(false)
            maxEntriesRow(displayValue, onChange, composer, 6)
        }
    }
}
