/*
 * Passes MainActivityKt.Toggle the select-all button switch: a label and sub text from string
 * resources, the btn_selectall_enabled flag from prefs with true as the default, and a PrefSetter
 * built with 25 as the change callback. That setter is stored with Z() and read with G(), so it is
 * replaced only when h(prefs) is true or the slot holds j0.l_2.a.
 */
package io.github.gartano.gboardplus

import j0.p_2

// Select All button toggle
internal class SelectAllButtonRow(val prefs: PrefState) : s7.f_2<Any?, Any?, Any?, Any> {
    override fun e(o: Any?, o1: Any?, o2: Any?): Any {
        // This cast throws ClassCastException if o is not a v.c_2.
        o as v.c_2
        val p_ = o1 as p_2
        val changed = (o2 as Number).toInt()
        if ((changed and 0x11) == 16 && p_.x()) {
            p_.L()
        } else {
            val label = a7.a_2.N(R.string.btn_select_all, p_)
            val sub = a7.a_2.N(R.string.btn_select_all_sub, p_)
            // Keys match literally: this one is btn_selectall_enabled, not the btn_select_all
            // spelling of the string resources.
            val checked = prefs.getBoolean("btn_selectall_enabled", true)
            p_.Q(-2139491143)
            val prefsChanged = p_.h(prefs)
            var onCheckedChange = p_.G()
            if (prefsChanged || onCheckedChange === j0.l_2.a) {
                // 25 is this item's number; the other toggles and sliders use 21 to 24.
                onCheckedChange = PrefSetter(prefs, 25)
                p_.Z(onCheckedChange)
            }
            // Every Q in these items is closed by p(false) before the toggle is drawn.
            p_.p(false)
            MainActivityKt.Toggle(
                R.drawable.ic_tb_select_all,
                label,
                sub,
                checked,
                null,
                onCheckedChange as s7.c_2<Any?, Any?>,
                p_,
                0,
                16
            )
        }
        return Unit
    }
}
