/*
 * Draws the toolbar button size slider. Each pass reads toolbar_button_multiplier from prefs,
 * reuses or rebuilds a PrefSetter as the change callback, and hands the label, value and callback
 * to MainActivityKt.SliderItem.
 */
package io.github.gartano.gboardplus

import j0.p_2

// Button size slider
internal class ButtonSizeRow(val prefs: PrefState) : s7.f_2<Any?, Any?, Any?, Any> {
    override fun e(o: Any?, o1: Any?, o2: Any?): Any {
        o as v.c_2
        val p_ = o1 as p_2
        val changed = (o2 as Number).toInt()
        // Mask 0x11 is 17. Only 16 with p_.x() true skips, so the float is not read on that path.
        if ((changed and 0x11) == 16 && p_.x()) {
            p_.L()
        } else {
            val label = a7.a_2.N(R.string.toolbar_button_size, p_)
            // getFloat is called without a default, unlike the getBoolean calls in the toggles.
            val value = prefs.getFloat("toolbar_button_multiplier")
            p_.Q(-2139514105)
            val prefsChanged = p_.h(prefs)
            var onValueChange = p_.G()
            if (prefsChanged || onValueChange === j0.l_2.a) {
                // 22 keeps this callback apart from the height slider's 21, though both act on the
                // same prefs.
                onValueChange = PrefSetter(prefs, 22)
                p_.Z(onValueChange)
            }
            // Closes the block opened by Q(-2139514105); every Q here is followed by p(false).
            p_.p(false)
            MainActivityKt.SliderItem(
                R.drawable.ic_settings_slider,
                label,
                value,
                onValueChange as s7.c_2<Any?, Any?>,
                p_,
                0
            )
        }
        return Unit
    }
}
