/*
 * Draws the vibration strength slider from the raw vibration_strength text in prefState.cache
 * rather than a typed getter. The text is parsed as an integer, so a missing key or text such as
 * "abc" gives 100, while "250" reaches SettingIntSlider as 250 because this code does not clamp
 * it. The change callback is a PrefSetter built with 15 and kept in the composer between runs.
 */
package io.github.gartano.gboardplus

import j0.p_2

internal class VibrationStrengthRow(private val prefState: PrefState) :
    s7.f_2<Any?, Any?, Any?, Any> {
    override fun e(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        val scope: v.c_2 = scopeArg as v.c_2
        val composer: p_2 = composerArg as p_2
        val changed: Int = (changedArg as Number).toInt()
        if (changed and 17 != 16 || !composer.x()) {
            val title = a7.a_2.N(R.string.vibration_strength, composer)
            // The cast throws if the cache holds a value for this key that is not a String.
            val strength: Int =
                (prefState.cache.get("vibration_strength") as String?)?.toIntOrNull() ?: 100
            // The arguments 0, 100, 1 go to SettingIntSlider as range, and the fallback 100 equals
            // the second of them.
            val range = 0..100
            // cached change callback, rebuilt when prefState changes
            composer.Q(-2139371008)
            val prefChanged = composer.h(prefState)
            var onChange = composer.G()
            if (prefChanged || onChange === j0.l_2.a) {
                // 15 is the only per-row argument PrefSetter receives.
                onChange = PrefSetter(prefState, 15)
                composer.Z(onChange)
            }
            val callback = onChange as s7.c_2<Any?, Any?>
            composer.p(false)
            MainActivityKt.SettingIntSlider(
                title,
                strength,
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
