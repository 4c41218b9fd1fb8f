/*
 * Draws a switch bound to the clip_images_enabled preference: invoke reads the flag from prefs and
 * passes it to SwitchRow, with a cached PrefUpdater as the change callback.
 */
package io.github.gartano.gboardplus

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/**
 * Switch row for the "Save copied images" setting.
 */
internal class ClipImagesItem(private val prefs: PrefState) : (LazyItemScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: LazyItemScope, composer: Composer, intValue: Int) {
        if ((intValue and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val checked = prefs.getBoolean("clip_images_enabled", false)
            composer.startReplaceGroup(-2139454985)
            val prefsChanged = composer.changed(prefs)
            var onCheckedChange = composer.rememberedValue()
            // changed(prefs) takes its own slot ahead of rememberedValue, so this order must hold.
            // The PrefUpdater is created when the slot is Composer.Empty or prefs no longer equals
            // the stored one, and reused otherwise.
            if (prefsChanged || onCheckedChange === Composer.Empty) {
                onCheckedChange = PrefUpdater(prefs, 10)
                composer.updateRememberedValue(onCheckedChange)
            }
            composer.endReplaceGroup()
            MainActivityKt.SwitchRow(
                2131230891,
                "Save copied images",
                "Keep copied images in the vault",
                checked,
                onCheckedChange as (Boolean) -> Unit,
                composer,
                432,
            )
        }
    }
}
