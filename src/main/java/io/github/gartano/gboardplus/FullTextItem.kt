/*
 * Builds the "Show full text" switch row from the "clip_full_text_enabled" flag, which is true
 * when unset. The change callback is a PrefsWriter with index 9 built over the same PrefState and
 * held in the composer. That writer is created again only when the PrefState differs or nothing
 * usable is held.
 */
package io.github.gartano.gboardplus

import j0.l_2
import j0.p_2
import v.c_2

internal class FullTextItem(
    private val prefs: PrefState,
) : Function3<c_2, p_2, Int, Unit> {
    override fun invoke(scope: c_2, composer: p_2, changed: Int) {
        /*full text toggle*/
        if ((changed and 0x11) == 16 && composer.x()) {
            composer.L()
        } else {
            val prefState = prefs
            // A missing key reads as true, so full text shows until the user turns it off.
            val enabled = prefState.getBoolean("clip_full_text_enabled", true)
            composer.Q(-2139462278)
            val prefsChanged = composer.h(prefState)
            var prefsWriter = composer.G()
            // A changed PrefState forces a fresh writer, so the callback never points at an old
            // PrefState.
            val needsUpdate = if (prefsChanged) true else {
                prefsWriter == l_2.a
            }
            if (needsUpdate) {
                val writerIndex = 9
                prefsWriter = PrefsWriter(prefState, writerIndex)
                composer.Z(prefsWriter)
            }
            // This cast assumes the held object takes a Boolean, matching what toggleRow receives
            // as onChange.
            val onChange = prefsWriter as (Boolean) -> Unit
            composer.p(false)
            toggleRow(2131230888, "Show full text", "Off shows only the first line", enabled, onChange, composer, 432)
        }
    }
}
