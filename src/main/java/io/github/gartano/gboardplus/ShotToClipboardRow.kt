/*
 * Passes MainActivityKt.Toggle the shot-to-clipboard switch, with its title and subtitle from
 * string resources and the shot_to_clipboard_enabled flag from prefState as its checked state.
 * Changes go to a PrefSetter built with 14, kept through Z() and G(), and replaced only when
 * h(prefState) is true or the slot holds j0.l_2.a.
 */
package io.github.gartano.gboardplus

import j0.p_2

internal class ShotToClipboardRow(private val prefState: PrefState) :
    s7.f_2<Any?, Any?, Any?, Any> {
    override fun e(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        val scope: v.c_2 = scopeArg as v.c_2
        val composer: p_2 = composerArg as p_2
        val changed: Int = (changedArg as Number).toInt()
        // Only L() runs when (changed and 17) is 16 and composer.x() is true.
        if (changed and 17 != 16 || !composer.x()) {
            val title = a7.a_2.N(R.string.shot_to_clipboard, composer)
            val summary = a7.a_2.N(R.string.shot_to_clipboard_sub, composer)
            // This reads its own key, independent of shot_capture_enabled, and an unset key reads
            // as false.
            val checked = prefState.getBoolean("shot_to_clipboard_enabled", false)
            // cached change callback, rebuilt when prefState changes
            composer.Q(-2139379715)
            val prefChanged = composer.h(prefState)
            var onChange = composer.G()
            if (prefChanged || onChange === j0.l_2.a) {
                // 14 is the only per-row argument PrefSetter receives, so it identifies this
                // switch.
                onChange = PrefSetter(prefState, 14)
                composer.Z(onChange)
            }
            // The unchecked cast trusts that the slot holds a PrefSetter, either just built or
            // kept from an earlier call.
            val callback = onChange as s7.c_2<Any?, Any?>
            composer.p(false)
            MainActivityKt.Toggle(R.drawable.ic_shot_to_clipboard, title, summary, checked, null, callback, composer, 0, 16)
        } else {
            composer.L()
        }
        return Unit
    }
}
