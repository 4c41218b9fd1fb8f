/*
 * Settings row for the paste button switch. When it is not skipped, it reads the btn_paste label
 * and subtitle strings and the btn_paste_enabled flag from prefs. It keeps one PrefSetter in the
 * composer slot and passes everything to MainActivityKt.Toggle with the paste icon and defaults
 * 16, so the tag ends up null.
 */
package io.github.gartano.gboardplus

import j0.p_2

// Paste button toggle
internal class PasteButtonRow(val prefs: PrefState) : s7.f_2<Any?, Any?, Any?, Any> {
    override fun e(o: Any?, o1: Any?, o2: Any?): Any {
        // The cast only checks the type; the result is not used, and a wrong type throws
        // ClassCastException.
        o as v.c_2
        val p_ = o1 as p_2
        val changed = (o2 as Number).toInt()
        // 0x11 is 17: a changed of 16 or 18 can skip when p_.x() holds, while 17 always draws the
        // row.
        if ((changed and 0x11) == 16 && p_.x()) {
            p_.L()
        } else {
            val label = a7.a_2.N(R.string.btn_paste, p_)
            val sub = a7.a_2.N(R.string.btn_paste_sub, p_)
            // Defaults to on when the key has never been written.
            val checked = prefs.getBoolean("btn_paste_enabled", true)
            p_.Q(-2139498027)
            // The PrefSetter is rebuilt when p_.h(prefs) returns true or the slot is empty, so a
            // different PrefState never keeps an old callback.
            val prefsChanged = p_.h(prefs)
            var onCheckedChange = p_.G()
            if (prefsChanged || onCheckedChange === j0.l_2.a) {
                // 24 must stay distinct from the 23 and 25 used by the neighbouring button
                // toggles.
                onCheckedChange = PrefSetter(prefs, 24)
                p_.Z(onCheckedChange)
            }
            p_.p(false)
            MainActivityKt.Toggle(
                R.drawable.ic_tb_paste,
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
