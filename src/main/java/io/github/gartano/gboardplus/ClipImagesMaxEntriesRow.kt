/*
 * Builds the dropdown row for clip_img_max_entries. Each pass that is not skipped reads the title,
 * the option list and the stored choice, then hands them with a PrefSetter callback to
 * MainActivityKt.SettingDropdown.
 */
package io.github.gartano.gboardplus

import j0.p_2

internal class ClipImagesMaxEntriesRow(private val prefState: PrefState) :
    s7.f_2<Any?, Any?, Any?, Any> {
    override fun e(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        // The casts come before the skip test, so a wrong argument type throws even when only
        // composer.L() would run.
        val scope: v.c_2 = scopeArg as v.c_2
        val composer: p_2 = composerArg as p_2
        val changed: Int = (changedArg as Number).toInt()
        if (changed and 17 != 16 || !composer.x()) {
            val title = a7.a_2.N(R.string.clip_img_max_entries, composer)
            // The choices come from a resource string array. selected is not checked against them,
            // so a stored value outside the list is still passed on.
            val options = a.a_2.T(composer).getStringArray(R.array.clip_img_max_entries_options).asList()
            // The cast needs a String or null. A missing key shows "50", and any non-String value
            // throws ClassCastException.
            val selected = prefState.cache.get("clip_img_max_entries") as String? ?: "50"
            // cached change callback, rebuilt when prefState changes
            composer.Q(-2139402761)
            // A new PrefSetter is built and stored with composer.Z only when composer.h(prefState)
            // is true or G() returns j0.l_2.a; otherwise the earlier object is reused.
            val prefChanged = composer.h(prefState)
            var onChange = composer.G()
            if (prefChanged || onChange === j0.l_2.a) {
                // 11 is the only per-row argument PrefSetter receives.
                onChange = PrefSetter(prefState, 11)
                composer.Z(onChange)
            }
            val callback = onChange as s7.c_2<Any?, Any?>
            composer.p(false)
            MainActivityKt.SettingDropdown(title, options, selected, callback, composer, 0)
        } else {
            composer.L()
        }
        return Unit
    }
}
