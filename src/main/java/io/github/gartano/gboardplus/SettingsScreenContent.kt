package io.github.gartano.gboardplus

import android.content.Context

import j0.p_2
import j0.y0_2

import u.z_2

import v0.o_2

// Settings list: a padded lazy column tagged "settings_list".
internal class SettingsScreenContent(
    val context:                   Context,
    val prefs:                     PrefState,
    val settingsScreenState:       y0_2<Any?>,
    val aiControlsExpandedState:   y0_2<Any?>,
    val broadcastState:            y0_2<Any?>,
    val exportProgressScreenState: y0_2<Any?>,
    val settingsScreenExpanded:    Boolean,
) : s7.e_2<Any?, Any?, Any> {
    override fun g(o: Any?, o1: Any?): Any {
        val p_ = o as p_2
        // Only bits 0 and 1 count: o1 = 2 can reach L() when x() holds, while 0, 1 or 3 always
        // build the list.
        if (((o1 as Number).toInt() and 3) == 2 && p_.x()) {
            p_.L()
        } else {
            val modifier: o_2 = androidx.compose.ui.platform.a_2.a(v0.l_2.a, "settings_list")
            val contentPadding = z_2(12f, 12f, 12f, 12f)
            val verticalArrangement = u.f_2(8f)
            p_.Q(317237315)
            // Non-short-circuit or: every call runs on every pass, which || would skip once
            // context had changed. Context, prefs and settingsScreenExpanded trigger a rebuild; the
            // state holders are captured when the builder is made.
            val inputsChanged = p_.h(context) or p_.h(prefs) or p_.f(settingsScreenExpanded)
            var content = p_.G()
            if (inputsChanged || content === j0.l_2.a) {
                val lc = SettingsLazyColumnBuilder(
                    context,
                    prefs,
                    settingsScreenState,
                    aiControlsExpandedState,
                    broadcastState,
                    exportProgressScreenState,
                    settingsScreenExpanded
                )
                p_.Z(lc)
                content = lc
            }
            p_.p(false)
            a.a_2.b(modifier, null, contentPadding, verticalArrangement, null, null, false, content as s7.c_2<Any?, Any?>, p_, 24966)
        }
        return Unit
    }
}
