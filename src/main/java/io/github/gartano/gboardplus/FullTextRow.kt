/*
 * Draws the settings switch for clip_full_text_enabled, the key buildClipboardRow reads to choose
 * between whole clip texts and first lines only. Two string resources, the current value and a
 * PrefSetter callback go to MainActivityKt.Toggle. The composer hands back the same callback on
 * later calls unless h or G calls for a new one. A skipped call reads nothing at all.
 */
package io.github.gartano.gboardplus

import j0.p_2

internal class FullTextRow(private val prefState: PrefState) :
    s7.f_2<Any?, Any?, Any?, Any> {
    override fun e(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        val scope: v.c_2 = scopeArg as v.c_2
        val composer: p_2 = composerArg as p_2
        val changed: Int = (changedArg as Number).toInt()
        // Only L() runs when (changed and 17) is 16 and composer.x() is true. For example, changed
        // = 17 keeps 17, so the row is built.
        if (changed and 17 != 16 || !composer.x()) {
            val title = a7.a_2.N(R.string.full_text, composer)
            val summary = a7.a_2.N(R.string.full_text_sub, composer)
            // An unset key reads as true, so this switch starts on.
            val checked = prefState.getBoolean("clip_full_text_enabled", true)
            // cached change callback, rebuilt when prefState changes
            composer.Q(-2139420294)
            val prefChanged = composer.h(prefState)
            var onChange = composer.G()
            if (prefChanged || onChange === j0.l_2.a) {
                // No key string is passed to PrefSetter, so 9 is the only thing tying this
                // callback to this row.
                onChange = PrefSetter(prefState, 9)
                composer.Z(onChange)
            }
            val callback = onChange as s7.c_2<Any?, Any?>
            composer.p(false)
            MainActivityKt.Toggle(R.drawable.ic_full_text, title, summary, checked, null, callback, composer, 0, 16)
        } else {
            composer.L()
        }
        return Unit
    }
}
