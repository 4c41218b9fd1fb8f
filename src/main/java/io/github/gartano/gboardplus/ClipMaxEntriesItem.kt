/*
 * Draws a choice row for clip_img_max_entries: invoke reads the stored string from prefs.cache,
 * falls back to "50", and passes it to ChoiceRow with the three options and a cached PrefUpdater.
 */
package io.github.gartano.gboardplus

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/**
 * Choice row for the maximum number of kept images.
 */
internal class ClipMaxEntriesItem(private val prefs: PrefState) : (LazyItemScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: LazyItemScope, composer: Composer, intValue: Int) {
        if ((intValue and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val options = listOf("20", "50", "100")
            // A missing key gives null and so the "50" fallback; a stored value that is not a
            // String makes this cast throw ClassCastException.
            val stored = prefs.cache["clip_img_max_entries"] as String?
            val selected = stored ?: "50"
            composer.startReplaceGroup(-2139448361)
            val prefsChanged = composer.changed(prefs)
            var onSelect = composer.rememberedValue()
            // Keeping the callback in a remembered slot hands ChoiceRow the same instance across
            // recompositions until prefs changes.
            if (prefsChanged || onSelect === Composer.Empty) {
                onSelect = PrefUpdater(prefs, 11)
                composer.updateRememberedValue(onSelect)
            }
            composer.endReplaceGroup()
            MainActivityKt.ChoiceRow(
                "Max images kept",
                options,
                selected,
                onSelect as (String) -> Unit,
                composer,
                54,
            )
        }
    }
}
