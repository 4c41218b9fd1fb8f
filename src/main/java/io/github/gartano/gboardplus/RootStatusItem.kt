/*
 * Shows one text line whose wording depends only on the rootAvailable flag given at construction.
 * Its style and color come from composition locals read during invoke, and no state or callbacks
 * are kept.
 */
package io.github.gartano.gboardplus

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/**
 * Status line telling whether root is available.
 */
internal class RootStatusItem(private val rootAvailable: Boolean) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(item: LazyItemScope, composer: Composer, intValue: Int) {
        // This skips when the composer allows it and intValue masked with 0x11 equals 16.
        // rootAvailable is a plain constructor value, so nothing here changes between passes.
        if ((intValue and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val text = if (rootAvailable) "Root available — full features enabled."
            else "No root — root-only actions fall back to manual steps."
            val style = (composer.consume(g0.r2_2.a) as g0.q2).l
            val color = (composer.consume(g0.c0_2.a) as g0.a0_2).s
            // Text with top padding of 4.
            g0.n2_2.b(
                text,
                androidx.compose.foundation.layout.b_2.h(v0.l_2.a, 0.0f, 4f, 0.0f, 13),
                color,
                0L, null, 0L, 0L, 0, false, 0, 0,
                style,
                composer,
                48,
                65528,
            )
        }
    }
}
