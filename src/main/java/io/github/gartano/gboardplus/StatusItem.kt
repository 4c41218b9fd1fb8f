/*
 * Wraps StatusContent in a settings card whose background follows the loaded state. A fresh
 * StatusContent with the same context, states and showActions is passed to r0.f_2.b under a fixed
 * key on every call, and the result goes to SettingsCard.
 */
package io.github.gartano.gboardplus

import android.content.Context
import j0.p_2
import j0.y0_2
import r0.f_2
import v.c_2

internal class StatusItem(
    private val context: Context,
    private val loadedState: y0_2<Boolean?>,
    private val busyState: y0_2<Boolean>,
    private val showActions: Boolean,
) : Function3<c_2, p_2, Int, Unit> {
    override fun invoke(scope: c_2, composer: p_2, changed: Int) {
        /*status composable*/
        if ((changed and 0x11) == 16 && composer.x()) {
            composer.L()
        } else {
            val state = loadedState
            // Only true gets accentColor at 0.12 through c1.s_2.b. Both false and null take the
            // constant colour from c1.h0_2.c.
            val background = if (state.value == true) c1.s_2.b(MainActivityKt.accentColor, 0.12f) else c1.h0_2.c(587175936)
            val content = f_2.b(-1507101187, StatusContent(context, state, busyState, showActions), composer)
            MainActivityKt.SettingsCard(background, content, composer, 48)
        }
    }
}
