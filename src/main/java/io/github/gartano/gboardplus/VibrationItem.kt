/*
 * Draws an int slider for vibration_strength: invoke parses the stored string from prefs.cache,
 * fixes the range, and passes a cached PrefUpdater to IntSliderRow as the change callback.
 */
package io.github.gartano.gboardplus

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/**
 * Slider row for the vibration strength (0..100, default 100).
 */
internal class VibrationItem(private val prefs: PrefState) : (LazyItemScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: LazyItemScope, composer: Composer, intValue: Int) {
        if ((intValue and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A missing key or a non-numeric string both give 100: "75" becomes 75 and "abc"
            // becomes 100. A stored value that is not a String makes this cast throw.
            val stored = prefs.cache["vibration_strength"] as String?
            val iValue = stored?.toIntOrNull() ?: 100
            val range = 0..100
            composer.startReplaceGroup(-2139421408)
            val prefsChanged = composer.changed(prefs)
            var onValueChange = composer.rememberedValue()
            if (prefsChanged || onValueChange === Composer.Empty) {
                onValueChange = PrefUpdater(prefs, 15)
                composer.updateRememberedValue(onValueChange)
            }
            composer.endReplaceGroup()
            MainActivityKt.IntSliderRow(
                iValue,
                range,
                onValueChange as (Int) -> Unit,
                composer,
                24624,
            )
        }
    }
}
