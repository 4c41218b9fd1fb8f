/*
 * Builds the content of a button whose click runs a SyncToggleAction over the context,
 * dialogState, busyState and the enabled flag. The button's label is drawn by forceStopContent for
 * that same flag. The action is held in the composer and replaced when either input check reports
 * a change or nothing usable is held.
 */
package io.github.gartano.gboardplus

import android.content.Context
import j0.l_2
import j0.p_2
import j0.y0_2
import r0.f_2

internal class SyncToggleContent(
    private val context: Context,
    private val dialogState: y0_2<Boolean>,
    private val busyState: y0_2<Boolean>,
    private val enabled: Boolean,
) : Function2<p_2, Int, Unit> {
    override fun invoke(composer: p_2, changed: Int) {
        if ((changed and 3) == 2 && composer.x()) {
            composer.L()
        } else {
            composer.Q(317188914)
            val ctx = context
            // The non-short-circuit or makes both composer.h and composer.f run on every call.
            // With || the second check would be skipped whenever the first is true.
            val inputsChanged = composer.h(ctx) or composer.f(enabled)
            var syncToggleAction = composer.G()
            val isEnabled = enabled
            // ctx and enabled are compared, so the action runs or skips the sync as the label
            // shows.
            if (inputsChanged || syncToggleAction == l_2.a) {
                // dialogState and busyState are not compared, so a held action keeps the state
                // objects it was built with.
                syncToggleAction = SyncToggleAction(ctx, dialogState, busyState, isEnabled)
                composer.Z(syncToggleAction)
            }
            val actionCallback = syncToggleAction as () -> Unit
            composer.p(false)
            // The inner content has its own skip test on buttonChanged with mask 3, independent of
            // the outer changed value.
            val content = f_2.b(2093033758, { buttonComposer: p_2, buttonChanged: Int ->
                if ((buttonChanged and 3) == 2 && buttonComposer.x()) {
                    buttonComposer.L()
                } else {
                    forceStopContent(isEnabled, buttonComposer, 0)
                }
            }, composer)
            g0.c1_2.e(actionCallback, null, false, null, null, null, content, composer, 805306368)
        }
    }
}
