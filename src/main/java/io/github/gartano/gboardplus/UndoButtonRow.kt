/*
 * Draws the undo button switch from the undo_button_enabled preference and a PrefSetter built with
 * 17. The skip test is written inverted, so drawing comes first and L() sits in the else, with the
 * same outcome as the other rows. The callback comes from the composer through G(), is replaced
 * and stored with Z only when h(prefState) is true or G() gave j0.l_2.a, and is cast to s7.c_2
 * before Toggle gets it.
 */
package io.github.gartano.gboardplus

import j0.p_2

internal class UndoButtonRow(private val prefState: PrefState) :
    s7.f_2<Any?, Any?, Any?, Any> {
    override fun e(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        val scope: v.c_2 = scopeArg as v.c_2
        val composer: p_2 = composerArg as p_2
        val changed: Int = (changedArg as Number).toInt()
        // Only L() runs when (changed and 17) is 16 and composer.x() is true.
        if (changed and 17 != 16 || !composer.x()) {
            val title = a7.a_2.N(R.string.undo_button, composer)
            val summary = a7.a_2.N(R.string.undo_button_sub, composer)
            // This is read separately from undo_enabled, and an unset key reads as true.
            val checked = prefState.getBoolean("undo_button_enabled", true)
            // cached change callback, rebuilt when prefState changes
            composer.Q(-2139354089)
            val prefChanged = composer.h(prefState)
            var onChange = composer.G()
            if (prefChanged || onChange === j0.l_2.a) {
                // 17 is the only per-row argument PrefSetter receives, so it identifies this
                // switch.
                onChange = PrefSetter(prefState, 17)
                composer.Z(onChange)
            }
            val callback = onChange as s7.c_2<Any?, Any?>
            composer.p(false)
            MainActivityKt.Toggle(R.drawable.ic_undo_button, title, summary, checked, null, callback, composer, 0, 16)
        } else {
            composer.L()
        }
        return Unit
    }
}
