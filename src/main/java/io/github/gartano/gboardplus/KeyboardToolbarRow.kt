/*
 * Settings row for the keyboard toolbar switch, built around the PrefState it is given. On a run
 * that is not skipped, it reads the title and summary strings and the keyboard_enhancer_enabled
 * flag. It keeps one PrefSetter callback in the composer slot and hands all of these to
 * MainActivityKt.Toggle. The defaults value 16 makes Toggle set the tag to null.
 */
package io.github.gartano.gboardplus

import j0.p_2

internal class KeyboardToolbarRow(private val prefState: PrefState) :
    s7.f_2<Any?, Any?, Any?, Any> {
    override fun e(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        val scope: v.c_2 = scopeArg as v.c_2
        val composer: p_2 = composerArg as p_2
        val changed: Int = (changedArg as Number).toInt()
        // Only L() runs when (changed and 17) is 16 and composer.x() is true.
        if (changed and 17 != 16 || !composer.x()) {
            val title = a7.a_2.N(R.string.keyboard_toolbar, composer)
            val summary = a7.a_2.N(R.string.keyboard_toolbar_sub, composer)
            // An unset key reads as true, so this switch starts on.
            val checked = prefState.getBoolean("keyboard_enhancer_enabled", true)
            // cached change callback, rebuilt when prefState changes
            composer.Q(-2139533731)
            val prefChanged = composer.h(prefState)
            var onChange = composer.G()
            if (prefChanged || onChange === j0.l_2.a) {
                // No key string reaches PrefSetter, so 20 alone ties this callback to
                // keyboard_enhancer_enabled.
                onChange = PrefSetter(prefState, 20)
                composer.Z(onChange)
            }
            // The cast is unchecked for the type arguments; the slot holds either the PrefSetter
            // built just above or the one kept from an earlier run.
            val callback = onChange as s7.c_2<Any?, Any?>
            composer.p(false)
            MainActivityKt.Toggle(R.drawable.ic_keyboard_toolbar, title, summary, checked, null, callback, composer, 0, 16)
        } else {
            composer.L()
        }
        return Unit
    }
}
