/*
 * Draws the keyboard toolbar switch: invoke reads keyboard_enhancer_enabled from prefs and binds
 * toggles to a cached PrefUpdater. Here true is getBoolean's second argument, unlike
 * ClipImagesItem.
 */
package io.github.gartano.gboardplus

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/**
 * Switch row for the "Keyboard toolbar" setting.
 */
internal class KeyboardToolbarItem(private val prefs: PrefState) : (LazyItemScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: LazyItemScope, composer: Composer, intValue: Int) {
        if ((intValue and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val checked = prefs.getBoolean("keyboard_enhancer_enabled", true)
            composer.startReplaceGroup(-2139558115)
            val prefsChanged = composer.changed(prefs)
            var onCheckedChange = composer.rememberedValue()
            // Composer.Empty marks the first pass. From then on the stored updater is returned
            // unless changed(prefs) reports a different prefs, and that check must run before
            // rememberedValue reads the next slot.
            if (prefsChanged || onCheckedChange === Composer.Empty) {
                onCheckedChange = PrefUpdater(prefs, 20)
                composer.updateRememberedValue(onCheckedChange)
            }
            composer.endReplaceGroup()
            MainActivityKt.SwitchRow(
                2131230910,
                "Keyboard toolbar",
                "Inject the button row below Gboard",
                checked,
                onCheckedChange as (Boolean) -> Unit,
                composer,
                432,
            )
        }
    }
}
