/*
 * Builds the settings row for the "Cursor navigation" switch from a PrefState. invoke reads the
 * "btn_cursor_enabled" flag and keeps a PrefsWriter with index 0 in the composer across calls. It
 * then hands the flag and that writer to toggleRow as the shown value and the change callback.
 */
package io.github.gartano.gboardplus

import j0.l_2
import j0.p_2
import v.c_2

internal class CursorNavItem(
    private val prefs: PrefState,
) : Function3<c_2, p_2, Int, Unit> {
    override fun invoke(scope: c_2, composer: p_2, changed: Int) {
        /*cursor nav toggle*/
        if ((changed and 0x11) == 16 && composer.x()) {
            // Reached only when changed masked with 0x11 equals 16 and composer.x() is true. For
            // example, changed 0x10 gives 16 and can take this branch, while 0x11 gives 17 and
            // never does.
            composer.L()
        } else {
            val prefState = prefs
            // Defaults to false when nothing is stored, unlike every other toggle in this set,
            // which defaults to true.
            val enabled = prefState.getBoolean("btn_cursor_enabled", false)
            composer.Q(-2139516874)
            val prefsChanged = composer.h(prefState)
            var prefsWriter = composer.G()
            // A new writer is built when composer.h reports prefState as changed, or when the held
            // value equals l_2.a. Otherwise the held writer is reused unchanged.
            val needsUpdate = if (prefsChanged) true else {
                prefsWriter == l_2.a
            }
            if (needsUpdate) {
                val writerIndex = 0
                prefsWriter = PrefsWriter(prefState, writerIndex)
                composer.Z(prefsWriter)
            }
            // The held value is cast, so whatever composer.G() returns here must be callable with
            // a Boolean.
            val onChange = prefsWriter as (Boolean) -> Unit
            composer.p(false)
            toggleRow(2131230887, "Cursor navigation", "Jump caret to start / end", enabled, onChange, composer, 432)
        }
    }
}
