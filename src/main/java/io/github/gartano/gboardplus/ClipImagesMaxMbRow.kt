/*
 * Builds the dropdown row for clip_img_max_mb. On every pass that is not skipped, it reads the
 * title, the option array and the stored choice and passes them with a PrefSetter callback to
 * MainActivityKt.SettingDropdown.
 */
package io.github.gartano.gboardplus

import j0.p_2

internal class ClipImagesMaxMbRow(private val prefState: PrefState) :
    s7.f_2<Any?, Any?, Any?, Any> {
    override fun e(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        val scope: v.c_2 = scopeArg as v.c_2
        val composer: p_2 = composerArg as p_2
        val changed: Int = (changedArg as Number).toInt()
        // The row is skipped to composer.L() only when changed and 17 equals 16 and composer.x()
        // is true. Values such as 0, 1 or 17 build the row.
        if (changed and 17 != 16 || !composer.x()) {
            val title = a7.a_2.N(R.string.clip_img_max_mb, composer)
            // The choices come from a second resource string array, and selected is passed through
            // without being matched against it.
            val options = a.a_2.T(composer).getStringArray(R.array.clip_img_max_mb_options).asList()
            // A missing key shows "100". A stored value that is not a String throws
            // ClassCastException at this cast.
            val selected = prefState.cache.get("clip_img_max_mb") as String? ?: "100"
            // cached change callback, rebuilt when prefState changes
            composer.Q(-2139396046)
            val prefChanged = composer.h(prefState)
            var onChange = composer.G()
            if (prefChanged || onChange === j0.l_2.a) {
                // 12 is the only per-row argument PrefSetter receives.
                onChange = PrefSetter(prefState, 12)
                composer.Z(onChange)
            }
            // The cast checks only for s7.c_2, so an object reused from G() must implement it.
            val callback = onChange as s7.c_2<Any?, Any?>
            composer.p(false)
            MainActivityKt.SettingDropdown(title, options, selected, callback, composer, 0)
        } else {
            composer.L()
        }
        return Unit
    }
}
