package io.github.gartano.gboardplus

import android.content.Context

import j0.l_2
import j0.p_2
import j0.y0_2

import r7.c_2
import r7.e_2

import u.f_2
import u.z_2

internal class SettingsScreenBody(
    private val context: Context,
    private val prefState: PrefState,
    private val toolbarState: y0_2,
    private val buttonState: y0_2,
    private val clipboardState: y0_2,
    private val pasteState: y0_2,
    private val enabled: Boolean
) : e_2<p_2, Int, Unit> {
    override fun f(composer: p_2, changed: Int): Unit {
        // Only changed = 2 (2 and 3 = 2) with composer.x() true takes the first branch; 0, 1 or 3
        // build the list.
        if ((changed and 3) == 2 && composer.x()) {
            composer.L()
        } else {
            val contentPadding = z_2(12f, 12f, 12f, 12f)
            val arrangement = u.i_2.a
            val spacing = f_2(8f)
            // The list content is rebuilt only when the context, prefs or enabled change
            composer.Q(317219754)
            // Non-short-circuit or, so every call runs on every pass; with || the later calls
            // would be skipped whenever an earlier one returns true.
            val inputsChanged = composer.h(context) or composer.h(prefState) or composer.f(enabled)
            var remembered = composer.G()
            if (inputsChanged || remembered === l_2.a) {
                // The four y0_2 states are captured only here; changing them alone keeps the
                // cached list content.
                val listContent = SettingsListContent(
                    context, prefState, toolbarState, buttonState, clipboardState, pasteState, enabled
                )
                composer.Z(listContent)
                remembered = listContent
            }
            val content = remembered as c_2
            composer.p(false)
            c7.a_2.b(null, null, contentPadding, spacing, null, null, false, content, composer, 24960)
        }
        return Unit
    }
}
