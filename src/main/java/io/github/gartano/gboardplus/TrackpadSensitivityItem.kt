/*
 * Builds the "Trackpad sensitivity" slider row from the float stored under "trackpad_sensitivity".
 * The change callback is a PrefsWriter with index 3 over the same PrefState. It is kept in the
 * composer and rebuilt only when prefState changes or nothing usable is held, then both go to
 * SliderItem.
 */
package io.github.gartano.gboardplus

import j0.l_2
import j0.p_2
import v.c_2

internal class TrackpadSensitivityItem(
    private val prefs: PrefState,
) : Function3<c_2, p_2, Int, Unit> {
    override fun invoke(scope: c_2, composer: p_2, changed: Int) {
        /*trackpad sens slider*/
        if ((changed and 0x11) == 16 && composer.x()) {
            composer.L()
        } else {
            val prefState = prefs
            // Unlike the Boolean reads elsewhere in this set, no default is passed here, so the
            // unset case is left to getFloat.
            val floatPref = prefState.getFloat("trackpad_sensitivity")
            composer.Q(-2139498526)
            val prefsChanged = composer.h(prefState)
            var prefsWriter = composer.G()
            val needsUpdate = if (prefsChanged) true else {
                prefsWriter == l_2.a
            }
            if (needsUpdate) {
                val writerIndex = 3
                prefsWriter = PrefsWriter(prefState, writerIndex)
                composer.Z(prefsWriter)
            }
            // This writer is cast to a Float callback, the only one of that type among these rows.
            val onChange = prefsWriter as (Float) -> Unit
            composer.p(false)
            MainActivityKt.SliderItem(2131230906, "Trackpad sensitivity", floatPref, onChange, composer, 48)
        }
    }
}
