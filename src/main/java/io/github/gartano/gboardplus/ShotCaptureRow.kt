/*
 * Passes MainActivityKt.Toggle the shot-capture switch, with its title and subtitle from string
 * resources and the shot_capture_enabled flag from prefState as its checked state. Changes go to a
 * PrefSetter built with 13, kept through Z() and G(), and replaced only when h(prefState) is true
 * or the slot holds j0.l_2.a.
 */
package io.github.gartano.gboardplus

import j0.p_2

internal class ShotCaptureRow(private val prefState: PrefState) :
    s7.f_2<Any?, Any?, Any?, Any> {
    override fun e(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        val scope: v.c_2 = scopeArg as v.c_2
        val composer: p_2 = composerArg as p_2
        val changed: Int = (changedArg as Number).toInt()
        // Only L() runs when (changed and 17) is 16 and composer.x() is true.
        if (changed and 17 != 16 || !composer.x()) {
            val title = a7.a_2.N(R.string.shot_capture, composer)
            val summary = a7.a_2.N(R.string.shot_capture_sub, composer)
            // An unset key reads as false, so capture starts off.
            val checked = prefState.getBoolean("shot_capture_enabled", false)
            // cached change callback, rebuilt when prefState changes
            composer.Q(-2139388840)
            val prefChanged = composer.h(prefState)
            var onChange = composer.G()
            if (prefChanged || onChange === j0.l_2.a) {
                // No key string reaches PrefSetter, so 13 alone ties this callback to
                // shot_capture_enabled.
                onChange = PrefSetter(prefState, 13)
                composer.Z(onChange)
            }
            // The unchecked cast trusts that the slot holds the PrefSetter stored above or one
            // saved by an earlier call.
            val callback = onChange as s7.c_2<Any?, Any?>
            composer.p(false)
            MainActivityKt.Toggle(R.drawable.ic_shot_capture, title, summary, checked, null, callback, composer, 0, 16)
        } else {
            composer.L()
        }
        return Unit
    }
}
