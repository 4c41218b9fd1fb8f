/*
 * Content of the restart dialog's confirm button. MainContent builds it with the context, the
 * dialog and busy states, and the root flag as enabled. When not skipped, it keeps a
 * StartSyncAction in the composer slot and draws a g0.c1_2.e button whose click runs that action
 * and whose label is RestartConfirmLabel(enabled).
 */
package io.github.gartano.gboardplus

import android.content.Context
import j0.p_2
import j0.y0_2

internal class RestartConfirmButton(
    private val context: Context,
    private val state: y0_2<Any?>,
    private val state2: y0_2<Any?>,
    private val enabled: Boolean,
) : (p_2, Int) -> Unit {
    override fun invoke(composer: p_2, flags: Int) {
        // When the low two bits of flags equal 2 and composer.x() is true, composer.L() runs
        // instead of the body.
        if ((flags and 3) == 2 && composer.x()) {
            composer.L()
        } else {
            composer.Q(317201522)
            // Boolean or does not short-circuit, so composer.h(context) and composer.f(enabled)
            // both run on every pass; e.g. a changed context still leaves f called.
            val changed = composer.h(context) or composer.f(enabled)
            var cached = composer.G()
            // A new action is built on a changed context or enabled flag, or an empty slot, so the
            // click does what the label shows.
            if (changed || cached == j0.l_2.a) {
                cached = StartSyncAction(context, state, state2, enabled)
                composer.Z(cached)
            }
            val action = cached as () -> Unit
            composer.p(false)
            // enabled is passed as RestartConfirmLabel's rooted, so it picks the button label.
            g0.c1_2.e(
                action, null, false, null, null, null,
                r0.f_2.b(2093033758, RestartConfirmLabel(enabled), composer), composer, 805306368
            )
        }
    }
}
