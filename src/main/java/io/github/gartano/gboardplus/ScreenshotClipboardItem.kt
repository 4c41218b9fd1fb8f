/*
 * Draws the switch for shot_to_clipboard_enabled. It reads the flag from prefs and sends changes
 * through a PrefUpdater that is remembered for as long as prefs stays equal.
 */
package io.github.gartano.gboardplus

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/**
 * Switch row for the "Also copy screenshot" setting.
 */
internal class ScreenshotClipboardItem(private val prefs: PrefState) : (LazyItemScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: LazyItemScope, composer: Composer, intValue: Int) {
        if ((intValue and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val checked = prefs.getBoolean("shot_to_clipboard_enabled", false)
            // The replace group gives the remembered updater a fixed slot position, so it is found
            // again on the next recomposition.
            composer.startReplaceGroup(-2139428419)
            val prefsChanged = composer.changed(prefs)
            var onCheckedChange = composer.rememberedValue()
            // changed(prefs) must run before rememberedValue because each call advances through
            // the group's slots.
            if (prefsChanged || onCheckedChange === Composer.Empty) {
                onCheckedChange = PrefUpdater(prefs, 14)
                composer.updateRememberedValue(onCheckedChange)
            }
            composer.endReplaceGroup()
            MainActivityKt.SwitchRow(
                2131230886,
                "Also copy screenshot",
                "Replaces the current clip with the shot",
                checked,
                onCheckedChange as (Boolean) -> Unit,
                composer,
                432,
            )
        }
    }
}
