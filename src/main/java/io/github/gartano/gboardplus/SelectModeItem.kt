/*
 * Builds the "Select mode" switch row from "btn_selectmode_enabled", which is true when unset. The
 * callback is a PrefsWriter with index 4 over the same PrefState, kept in the composer between
 * calls and passed with the flag to toggleRow.
 */
package io.github.gartano.gboardplus

import j0.l_2
import j0.p_2
import v.c_2

internal class SelectModeItem(
    private val prefs: PrefState,
) : Function3<c_2, p_2, Int, Unit> {
    override fun invoke(scope: c_2, composer: p_2, changed: Int) {
        /*select mode toggle*/
        if ((changed and 0x11) == 16 && composer.x()) {
            composer.L()
        } else {
            val prefState = prefs
            // An unset key reads as true, so select mode counts as on until it is switched off.
            val enabled = prefState.getBoolean("btn_selectmode_enabled", true)
            composer.Q(-2139492006)
            val prefsChanged = composer.h(prefState)
            var prefsWriter = composer.G()
            // The writer is replaced only when composer.h flags prefState or the held value is
            // l_2.a. Otherwise the same callback instance is handed on.
            val needsUpdate = if (prefsChanged) true else {
                prefsWriter == l_2.a
            }
            if (needsUpdate) {
                val writerIndex = 4
                prefsWriter = PrefsWriter(prefState, writerIndex)
                composer.Z(prefsWriter)
            }
            val onChange = prefsWriter as (Boolean) -> Unit
            composer.p(false)
            // The 432 passed last is forwarded unchanged and is the same in every toggleRow call
            // in this set.
            toggleRow(2131230905, "Select mode", "Stick selects text instead of moving", enabled, onChange, composer, 432)
        }
    }
}
