/*
 * Builds the switch row for btn_clipboard_enabled. Unless the call skips, it reads the title,
 * subtitle and stored flag, reuses or rebuilds a PrefSetter callback, and hands them to
 * MainActivityKt.Toggle with the toolbar clipboard icon.
 */
package io.github.gartano.gboardplus

import j0.p_2

// Clipboard button toggle
internal class ClipboardButtonRow(val prefs: PrefState) : s7.f_2<Any?, Any?, Any?, Any> {
    override fun e(o: Any?, o1: Any?, o2: Any?): Any {
        o as v.c_2
        val p_ = o1 as p_2
        val changed = (o2 as Number).toInt()
        // changed = 16 with x() true takes L(); any value with bit 0 set, such as 17, draws the
        // toggle.
        if ((changed and 0x11) == 16 && p_.x()) {
            p_.L()
        } else {
            val title = a7.a_2.N(R.string.btn_clipboard, p_)
            val subtitle = a7.a_2.N(R.string.btn_clipboard_sub, p_)
            // On when the key is unset.
            val checked = prefs.getBoolean("btn_clipboard_enabled", true)
            p_.Q(-2139504423)
            val prefsChanged = p_.h(prefs)
            var onCheckedChange = p_.G()
            // A new PrefSetter(prefs, 23) replaces the stored one only when p_.h(prefs) is true or
            // G() returns j0.l_2.a. The cast to s7.c_2 in the Toggle call throws if a reused
            // object is not one.
            if (prefsChanged || onCheckedChange === j0.l_2.a) {
                onCheckedChange = PrefSetter(prefs, 23)
                p_.Z(onCheckedChange)
            }
            p_.p(false)
            // No tag is passed, so ToggleRow leaves the switch with the bare modifier.
            MainActivityKt.Toggle(
                R.drawable.ic_tb_clipboard,
                title,
                subtitle,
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
