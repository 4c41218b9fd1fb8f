/*
 * Passes MainActivityKt.SettingFloatSlider the shake sensitivity title, the shake_sensitivity
 * float from prefState and the range 0.1 to 2.0. Slider changes go to a PrefSetter built with 19,
 * which is stored through Z() and read back through G(). It is replaced only when h(prefState) is
 * true or the slot holds j0.l_2.a.
 */
package io.github.gartano.gboardplus

import j0.p_2

internal class ShakeSensitivityRow(private val prefState: PrefState) :
    s7.f_2<Any?, Any?, Any?, Any> {
    override fun e(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        val scope: v.c_2 = scopeArg as v.c_2
        val composer: p_2 = composerArg as p_2
        val changed: Int = (changedArg as Number).toInt()
        // The test is written as the draw condition. For example, changed 17 gives 17, not 16, so
        // the slider is drawn, while changed 16 with x() true goes to L().
        if (changed and 17 != 16 || !composer.x()) {
            val title = a7.a_2.N(R.string.shake_sensitivity, composer)
            // No fallback is passed here, so the starting value for an unset key depends entirely
            // on getFloat.
            val sensitivity = prefState.getFloat("shake_sensitivity")
            // The range passed is 0.1F to 2.0F, and sensitivity is not clamped to it at this
            // point.
            val range = 0.1F..2.0F
            // cached change callback, rebuilt when prefState changes
            composer.Q(-2139339169)
            val prefChanged = composer.h(prefState)
            var onChange = composer.G()
            if (prefChanged || onChange === j0.l_2.a) {
                // 19 is the only per-row argument PrefSetter receives.
                onChange = PrefSetter(prefState, 19)
                composer.Z(onChange)
            }
            val callback = onChange as s7.c_2<Any?, Any?>
            composer.p(false)
            MainActivityKt.SettingFloatSlider(
                title,
                sensitivity,
                range,
                callback,
                composer,
                24576
            )
        } else {
            composer.L()
        }
        return Unit
    }
}
