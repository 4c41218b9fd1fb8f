/*
 * Builds the "Text shortcut" switch row from "btn_shortcut_enabled", which is true when unset. The
 * change callback is a composer-held PrefsWriter with index 5 over the same PrefState. It is
 * rebuilt only when that PrefState changes or nothing usable is held, then passed with the flag to
 * toggleRow.
 */
package io.github.gartano.gboardplus

import j0.l_2
import j0.p_2
import v.c_2

internal class TextShortcutItem(
    private val prefs: PrefState,
) : Function3<c_2, p_2, Int, Unit> {
    override fun invoke(scope: c_2, composer: p_2, changed: Int) {
        /*text shortcut toggle*/
        if ((changed and 0x11) == 16 && composer.x()) {
            composer.L()
        } else {
            val prefState = prefs
            // A missing key reads as true, so tap and long-press text insertion starts enabled.
            val enabled = prefState.getBoolean("btn_shortcut_enabled", true)
            composer.Q(-2139485864)
            val prefsChanged = composer.h(prefState)
            var prefsWriter = composer.G()
            // The writer is reused unless composer.h reports prefState as changed or the held
            // value equals l_2.a.
            val needsUpdate = if (prefsChanged) true else {
                prefsWriter == l_2.a
            }
            if (needsUpdate) {
                val writerIndex = 5
                prefsWriter = PrefsWriter(prefState, writerIndex)
                composer.Z(prefsWriter)
            }
            val onChange = prefsWriter as (Boolean) -> Unit
            composer.p(false)
            toggleRow(2131230908, "Text shortcut", "Tap / long-press inserts text", enabled, onChange, composer, 432)
        }
    }
}
