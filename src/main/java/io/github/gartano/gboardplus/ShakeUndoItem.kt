/*
 * Draws the shake-to-undo switch: invoke reads shake_undo_enabled from prefs, with true as
 * getBoolean's second argument, and sends toggles to a PrefUpdater kept in the composition.
 */
package io.github.gartano.gboardplus

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/**
 * Switch row for the "Shake to undo" setting.
 */
internal class ShakeUndoItem(private val prefs: PrefState) : (LazyItemScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: LazyItemScope, composer: Composer, intValue: Int) {
        // This skips only when the composer permits it and the masked flags equal 16. For example,
        // intValue 18 masks to 16, while 17 masks to 17 and forces a redraw.
        if ((intValue and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val checked = prefs.getBoolean("shake_undo_enabled", true)
            composer.startReplaceGroup(-2139402122)
            val prefsChanged = composer.changed(prefs)
            var onCheckedChange = composer.rememberedValue()
            if (prefsChanged || onCheckedChange === Composer.Empty) {
                onCheckedChange = PrefUpdater(prefs, 18)
                composer.updateRememberedValue(onCheckedChange)
            }
            composer.endReplaceGroup()
            MainActivityKt.SwitchRow(
                2131230907,
                "Shake to undo",
                "Shake the phone to restore text",
                checked,
                onCheckedChange as (Boolean) -> Unit,
                composer,
                432,
            )
        }
    }
}
