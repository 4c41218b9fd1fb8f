/*
 * Draws the toolbar icons switch: checked comes from toolbar_use_icons, and the change callback is
 * a TextFilterCallback built from prefs, iconState and 2. The callback is stored in the composer
 * with Z and reused until h(prefs) reports a change or G() gives j0.l_2.a. Label, subtitle, state,
 * tag and callback then go to MainActivityKt.Toggle with masks 24576 and 0.
 */
package io.github.gartano.gboardplus

import j0.p_2
import j0.y0_2

// Toolbar icons toggle
internal class ToolbarIconsRow(
    val prefs: PrefState,
    val iconState: y0_2<Any?>
) : s7.f_2<Any?, Any?, Any?, Any> {
    /**
     * Bit 0 clear and bit 4 set: changed = 16 can reach L() when x() holds, while 17 always draws
     * the toggle.
     */
    override fun e(o: Any?, o1: Any?, o2: Any?): Any {
        o as v.c_2
        val p_ = o1 as p_2
        val changed = (o2 as Number).toInt()
        if ((changed and 0x11) == 16 && p_.x()) {
            p_.L()
        } else {
            val iconsLabel = a7.a_2.N(R.string.toolbar_icons, p_)
            val iconsSub = a7.a_2.N(R.string.toolbar_icons_sub, p_)
            // Icons are off when the key is unset, unlike the button toggles, which default to on.
            val checked = prefs.getBoolean("toolbar_use_icons", false)
            p_.Q(-2139526327)
            val prefsChanged = p_.h(prefs)
            var onCheckedChange = p_.G()
            if (prefsChanged || onCheckedChange === j0.l_2.a) {
                // iconState is only handed on to the callback, and this row never reads it itself.
                onCheckedChange = TextFilterCallback(prefs, iconState, 2)
                p_.Z(onCheckedChange)
            }
            p_.p(false)
            // Only this toggle passes a tag, "toggle_icons", which ToggleRow puts on its switch.
            MainActivityKt.Toggle(
                R.drawable.ic_toolbar_icons,
                iconsLabel,
                iconsSub,
                checked,
                "toggle_icons",
                onCheckedChange as s7.c_2<Any?, Any?>,
                p_,
                24576,
                0
            )
        }
        return Unit
    }
}
