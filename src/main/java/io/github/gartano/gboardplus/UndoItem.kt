/*
 * Draws the switch for undo_enabled: SwitchRow shows the flag read from prefs, and a toggle
 * reaches a PrefUpdater stored in the composition.
 */
package io.github.gartano.gboardplus

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/**
 * Switch row for the "Undo" setting.
 */
internal class UndoItem(private val prefs: PrefState) : (LazyItemScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: LazyItemScope, composer: Composer, intValue: Int) {
        // When skipping is allowed and the mask matches, the earlier output is kept and neither
        // prefs nor the updater is touched.
        if ((intValue and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val checked = prefs.getBoolean("undo_enabled", true)
            composer.startReplaceGroup(-2139415120)
            val prefsChanged = composer.changed(prefs)
            var onCheckedChange = composer.rememberedValue()
            // changed(prefs) runs first because it takes its own slot; the updater is created once
            // and replaced only after prefs changes.
            if (prefsChanged || onCheckedChange === Composer.Empty) {
                onCheckedChange = PrefUpdater(prefs, 16)
                composer.updateRememberedValue(onCheckedChange)
            }
            composer.endReplaceGroup()
            MainActivityKt.SwitchRow(
                2131230912,
                "Undo",
                "Restore deleted text",
                checked,
                onCheckedChange as (Boolean) -> Unit,
                composer,
                432,
            )
        }
    }
}
