/*
 * Builds a slider card for the toolbar_button_multiplier preference: the current float is read
 * from prefs, and SliderCard gets an update callback that is rebuilt only when prefs changes.
 */
package io.github.gartano.gboardplus

import j0.l_2
import j0.p_2
import r7.c_2
import r7.f_2

internal class ButtonSizeItem(private val prefs: PrefState) :
    f_2<v.c_2, p_2, Int, Unit> {
    override fun d(scope: v.c_2, composer: p_2, changed: Int): Unit {
        // Mask 17 keeps bits 16 and 1. Only a value like 16, not 17 or 0, can reach composer.L(),
        // and then only if composer.x() is also true.
        if ((changed and 17) == 16 && composer.x()) {
            composer.L()
        } else {
            val value = prefs.getFloat("toolbar_button_multiplier")
            // Keep the update callback across recompositions while prefs stays the same
            composer.Q(-2139540889)
            val prefsChanged = composer.h(prefs)
            var remembered = composer.G()
            if (prefsChanged || remembered === l_2.a) {
                remembered = PrefUpdater(prefs, 22)
                composer.Z(remembered)
            }
            val onValueChange = remembered as c_2
            composer.p(false)
            SliderCard(
                iconRes = 2131230876,
                title = "Button size",
                valueState = value,
                onValueChange = onValueChange,
                composer = composer,
                changed = 48
            )
        }
        return Unit
    }
}
