/*
 * Wraps StatusCardBody in a MainActivityKt.SettingsCard, handing it through r0.f_2.b with
 * -1507101187 and with all four constructor values unchanged. Only an exact true in state changes
 * the card color; the body decides what appears inside.
 */
package io.github.gartano.gboardplus

import android.content.Context
import c1.h0_2
import j0.p_2
import j0.y0_2

internal class StatusCardRow(
    private val context: Context,
    private val state: y0_2<Boolean?>,
    private val expanded: y0_2<Boolean?>,
    private val enabled: Boolean,
) : (v.c_2, p_2, Int) -> Unit {
    override fun invoke(scope: v.c_2, composer: p_2, flags: Int) {
        if ((flags and 0x11) == 16 && composer.x()) {
            composer.L()
        } else {
            // true tints MainActivityKt.accentColor at 0.12 alpha, while false and null share one fixed color.
            MainActivityKt.SettingsCard(
                if (state.value == true) c1.s_2.b(MainActivityKt.accentColor, 0.12F) else h0_2.c(587175936),
                r0.f_2.b(-1507101187, StatusCardBody(state, enabled, context, expanded), composer),
                composer, 48
            )
        }
    }
}
