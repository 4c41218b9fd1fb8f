/*
 * Builds the "Trackpad stick" switch row from "btn_trackpad_enabled", which is true when unset.
 * The callback is a PrefsWriter with index 1 built over the same PrefState. It is held in the
 * composer so repeated calls reuse it, and it is passed with the flag to toggleRow.
 */
package io.github.gartano.gboardplus

import j0.l_2
import j0.p_2
import v.c_2

internal class TrackpadStickItem(
    private val prefs: PrefState,
) : Function3<c_2, p_2, Int, Unit> {
    override fun invoke(scope: c_2, composer: p_2, changed: Int) {
        /*trackpad stick toggle*/
        if ((changed and 0x11) == 16 && composer.x()) {
            composer.L()
        } else {
            val prefState = prefs
            // An unset key reads as true, so the stick is on until switched off.
            val enabled = prefState.getBoolean("btn_trackpad_enabled", true)
            composer.Q(-2139511368)
            val prefsChanged = composer.h(prefState)
            var prefsWriter = composer.G()
            // A new writer replaces the held one only when composer.h flags prefState or the held
            // value is l_2.a.
            val needsUpdate = if (prefsChanged) true else {
                prefsWriter == l_2.a
            }
            if (needsUpdate) {
                val writerIndex = 1
                prefsWriter = PrefsWriter(prefState, writerIndex)
                composer.Z(prefsWriter)
            }
            val onChange = prefsWriter as (Boolean) -> Unit
            composer.p(false)
            toggleRow(2131230911, "Trackpad stick", "Drag to move the caret", enabled, onChange, composer, 432)
        }
    }
}
