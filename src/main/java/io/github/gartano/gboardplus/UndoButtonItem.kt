/*
 * Draws the switch for undo_button_enabled, taking the flag from prefs and sending toggles to a
 * PrefUpdater kept across recompositions.
 */
package io.github.gartano.gboardplus

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/**
 * Switch row for the "Undo button" setting.
 */
internal class UndoButtonItem(private val prefs: PrefState) : (LazyItemScope, Composer, Int) -> Unit {
    /**
     * The cast of the remembered Any? value to (Boolean) -> Unit cannot be fully checked at
     * runtime because of erasure, so the warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: LazyItemScope, composer: Composer, intValue: Int) {
        if ((intValue and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val checked = prefs.getBoolean("undo_button_enabled", false)
            composer.startReplaceGroup(-2139407881)
            val prefsChanged = composer.changed(prefs)
            var onCheckedChange = composer.rememberedValue()
            // The updater is rebuilt on the first pass, when the slot is Composer.Empty, or when
            // prefs differs from the value that changed stored; otherwise it is reused.
            if (prefsChanged || onCheckedChange === Composer.Empty) {
                onCheckedChange = PrefUpdater(prefs, 17)
                composer.updateRememberedValue(onCheckedChange)
            }
            composer.endReplaceGroup()
            MainActivityKt.SwitchRow(
                2131230912,
                "Undo button",
                "Show a toolbar button that restores text",
                checked,
                onCheckedChange as (Boolean) -> Unit,
                composer,
                432,
            )
        }
    }
}
