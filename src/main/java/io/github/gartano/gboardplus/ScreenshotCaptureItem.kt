/*
 * Draws the switch for shot_capture_enabled: the flag is read from prefs on each pass that is not
 * skipped, and a toggle goes to a PrefUpdater cached in the composition.
 */
package io.github.gartano.gboardplus

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/**
 * Switch row for the "Auto-save screenshots" setting.
 */
internal class ScreenshotCaptureItem(private val prefs: PrefState) : (LazyItemScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: LazyItemScope, composer: Composer, intValue: Int) {
        if ((intValue and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val checked = prefs.getBoolean("shot_capture_enabled", false)
            composer.startReplaceGroup(-2139436648)
            val prefsChanged = composer.changed(prefs)
            var onCheckedChange = composer.rememberedValue()
            // The cache is keyed on prefs: a new updater is built on the first pass or after prefs
            // changes, which keeps the callback passed to SwitchRow stable between recompositions.
            if (prefsChanged || onCheckedChange === Composer.Empty) {
                onCheckedChange = PrefUpdater(prefs, 13)
                composer.updateRememberedValue(onCheckedChange)
            }
            composer.endReplaceGroup()
            MainActivityKt.SwitchRow(
                2131230902,
                "Auto-save screenshots",
                "Add system screenshots to the vault",
                checked,
                onCheckedChange as (Boolean) -> Unit,
                composer,
                432,
            )
        }
    }
}
