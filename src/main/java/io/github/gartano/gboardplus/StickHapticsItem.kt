/*
 * Builds the "Stick haptics" switch row from "trackpad_haptics_enabled", which is true when unset.
 * A PrefsWriter with index 2 over the same PrefState serves as the change callback. It is kept in
 * the composer and handed with the flag to toggleRow.
 */
package io.github.gartano.gboardplus

import j0.l_2
import j0.p_2
import v.c_2

internal class StickHapticsItem(
    private val prefs: PrefState,
) : Function3<c_2, p_2, Int, Unit> {
    override fun invoke(scope: c_2, composer: p_2, changed: Int) {
        /*stick haptics toggle*/
        if ((changed and 0x11) == 16 && composer.x()) {
            composer.L()
        } else {
            val prefState = prefs
            // An unset key reads as true, so haptics are on by default.
            val enabled = prefState.getBoolean("trackpad_haptics_enabled", true)
            composer.Q(-2139503748)
            val prefsChanged = composer.h(prefState)
            var prefsWriter = composer.G()
            // A fresh writer is made when composer.h flags prefState or the held value is l_2.a.
            // Otherwise the earlier one is passed again.
            val needsUpdate = if (prefsChanged) true else {
                prefsWriter == l_2.a
            }
            if (needsUpdate) {
                val writerIndex = 2
                prefsWriter = PrefsWriter(prefState, writerIndex)
                composer.Z(prefsWriter)
            }
            val onChange = prefsWriter as (Boolean) -> Unit
            composer.p(false)
            toggleRow(2131230913, "Stick haptics", "Grab pop + steering ticks", enabled, onChange, composer, 432)
        }
    }
}
