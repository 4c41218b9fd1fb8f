/*
 * Draws a float slider for shake_sensitivity: invoke reads the current value with prefs.getFloat
 * and passes it to FloatSliderRow with the fixed range and a cached PrefUpdater.
 */
package io.github.gartano.gboardplus

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/**
 * Slider row for the shake sensitivity (0.1..2.0).
 */
internal class ShakeSensitivityItem(private val prefs: PrefState) : (LazyItemScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: LazyItemScope, composer: Composer, intValue: Int) {
        if ((intValue and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val sensitivity = prefs.getFloat("shake_sensitivity")
            // Both bounds are inclusive, so 0.1 and 2.0 themselves are valid slider values.
            val range = 0.1f..2.0f
            composer.startReplaceGroup(-2139394945)
            val prefsChanged = composer.changed(prefs)
            var onValueChange = composer.rememberedValue()
            // The updater is cached in a slot and rebuilt only on the first pass or when prefs
            // changes.
            if (prefsChanged || onValueChange === Composer.Empty) {
                onValueChange = PrefUpdater(prefs, 19)
                composer.updateRememberedValue(onValueChange)
            }
            composer.endReplaceGroup()
            MainActivityKt.FloatSliderRow(
                sensitivity,
                range,
                onValueChange as (Float) -> Unit,
                composer,
                24624,
            )
        }
    }
}
