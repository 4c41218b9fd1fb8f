/*
 * Draws the undo switch from undo_enabled in the same shape as the undo button row: title and
 * summary strings, a remembered PrefSetter, then MainActivityKt.Toggle with no tag and masks 0 and
 * 16. The callback from G() is reused across runs until h(prefState) reports a change or G()
 * returns j0.l_2.a. The stored object must be an s7.c_2, or the cast before Toggle throws.
 */
package io.github.gartano.gboardplus

import j0.p_2

internal class UndoRow(private val prefState: PrefState) :
    s7.f_2<Any?, Any?, Any?, Any> {
    override fun e(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        val scope: v.c_2 = scopeArg as v.c_2
        val composer: p_2 = composerArg as p_2
        val changed: Int = (changedArg as Number).toInt()
        // Only L() runs when (changed and 17) is 16 and composer.x() is true.
        if (changed and 17 != 16 || !composer.x()) {
            val title = a7.a_2.N(R.string.undo, composer)
            val summary = a7.a_2.N(R.string.undo_sub, composer)
            // An unset key reads as true, so this switch starts on.
            val checked = prefState.getBoolean("undo_enabled", true)
            // cached change callback, rebuilt when prefState changes
            composer.Q(-2139362416)
            val prefChanged = composer.h(prefState)
            var onChange = composer.G()
            if (prefChanged || onChange === j0.l_2.a) {
                // No key string reaches PrefSetter, so 16 alone ties this callback to
                // undo_enabled.
                onChange = PrefSetter(prefState, 16)
                composer.Z(onChange)
            }
            val callback = onChange as s7.c_2<Any?, Any?>
            composer.p(false)
            MainActivityKt.Toggle(R.drawable.ic_undo, title, summary, checked, null, callback, composer, 0, 16)
        } else {
            composer.L()
        }
        return Unit
    }
}
