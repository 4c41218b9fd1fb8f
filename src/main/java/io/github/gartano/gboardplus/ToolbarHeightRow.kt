/*
 * Draws the toolbar height slider: the value is the toolbar_height_multiplier float from prefs,
 * and the change callback is a PrefSetter kept in the composer between runs. Q with this row's
 * fixed key comes before the h and G lookup and p(false) after it, then label, value and callback
 * go to MainActivityKt.SliderItem.
 */
package io.github.gartano.gboardplus

import j0.p_2

// Toolbar height slider
internal class ToolbarHeightRow(val prefs: PrefState) : s7.f_2<Any?, Any?, Any?, Any> {
    override fun e(o: Any?, o1: Any?, o2: Any?): Any {
        o as v.c_2
        val p_ = o1 as p_2
        val changed = (o2 as Number).toInt()
        // changed 16 with x() true is the one skipping case, while 17 always draws the slider.
        if ((changed and 0x11) == 16 && p_.x()) {
            p_.L()
        } else {
            val label = a7.a_2.N(R.string.toolbar_height, p_)
            val value = prefs.getFloat("toolbar_height_multiplier")
            p_.Q(-2139520345)
            val prefsChanged = p_.h(prefs)
            var onValueChange = p_.G()
            // Rebuilt only when h(prefs) reports a change or G() yields the j0.l_2.a marker;
            // otherwise the stored callback is reused.
            if (prefsChanged || onValueChange === j0.l_2.a) {
                // Each item passes its own number: 21 here, 22 to 25 in the sibling items.
                onValueChange = PrefSetter(prefs, 21)
                p_.Z(onValueChange)
            }
            p_.p(false)
            MainActivityKt.SliderItem(
                R.drawable.ic_toolbar_height,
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
