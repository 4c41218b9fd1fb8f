/*
 * Draws a choice row for clip_img_max_mb from four size options. It selects the value stored in
 * prefs.cache, or "100" when none is stored, and wires selection to a cached PrefUpdater.
 */
package io.github.gartano.gboardplus

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/**
 * Choice row for the maximum image storage in MB.
 */
internal class ClipMaxMbItem(private val prefs: PrefState) : (LazyItemScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: LazyItemScope, composer: Composer, intValue: Int) {
        if ((intValue and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val options = listOf("25", "50", "100", "200")
            // Only a null entry triggers the "100" fallback; a stored string outside the options
            // is passed to ChoiceRow unchanged.
            val stored = prefs.cache["clip_img_max_mb"] as String?
            val selected = stored ?: "100"
            composer.startReplaceGroup(-2139443118)
            val prefsChanged = composer.changed(prefs)
            var onSelect = composer.rememberedValue()
            // The replace group scopes this slot, so the updater is built once and rebuilt only
            // when prefs changes.
            if (prefsChanged || onSelect === Composer.Empty) {
                onSelect = PrefUpdater(prefs, 12)
                composer.updateRememberedValue(onSelect)
            }
            composer.endReplaceGroup()
            MainActivityKt.ChoiceRow(
                "Max image storage (MB)",
                options,
                selected,
                onSelect as (String) -> Unit,
                composer,
                54,
            )
        }
    }
}
