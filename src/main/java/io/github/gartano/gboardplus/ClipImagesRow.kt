/*
 * Builds the switch row for clip_images_enabled. Each pass that is not skipped reads the title,
 * summary and stored flag, reuses or rebuilds a PrefSetter callback, and passes them to
 * MainActivityKt.Toggle with the ic_clip_images icon.
 */
package io.github.gartano.gboardplus

import j0.p_2

internal class ClipImagesRow(private val prefState: PrefState) :
    s7.f_2<Any?, Any?, Any?, Any> {
    override fun e(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        // The three casts run before the skip test, so a wrong argument type throws on every call.
        val scope: v.c_2 = scopeArg as v.c_2
        val composer: p_2 = composerArg as p_2
        val changed: Int = (changedArg as Number).toInt()
        // Only L() runs when (changed and 17) is 16 and composer.x() is true; any other masked
        // value builds the switch.
        if (changed and 17 != 16 || !composer.x()) {
            val title = a7.a_2.N(R.string.clip_images, composer)
            val summary = a7.a_2.N(R.string.clip_images_sub, composer)
            // An unset key reads as false here, unlike clip_full_text_enabled.
            val checked = prefState.getBoolean("clip_images_enabled", false)
            // cached change callback, rebuilt when prefState changes
            composer.Q(-2139411369)
            val prefChanged = composer.h(prefState)
            var onChange = composer.G()
            // The callback is rebuilt and stored with composer.Z only when composer.h(prefState)
            // is true or G() returns j0.l_2.a.
            if (prefChanged || onChange === j0.l_2.a) {
                // 10 is the only per-row argument given to PrefSetter, so it alone separates this
                // callback from the one built with 9.
                onChange = PrefSetter(prefState, 10)
                composer.Z(onChange)
            }
            val callback = onChange as s7.c_2<Any?, Any?>
            composer.p(false)
            MainActivityKt.Toggle(R.drawable.ic_clip_images, title, summary, checked, null, callback, composer, 0, 16)
        } else {
            composer.L()
        }
        return Unit
    }
}
