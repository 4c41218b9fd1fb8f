/*
 * Supplies the content of a button that draws ComposableSingletons.MainActivityKt.appInfoButton.
 * Its click runs a ResetAction built over the context and hookState with index 0. The action is
 * held in the composer and rebuilt only when the context changes or nothing usable is held.
 */
package io.github.gartano.gboardplus

import android.content.Context
import j0.l_2
import j0.p_2
import j0.y0_2

internal class ResetContent(
    private val context: Context,
    private val hookState: y0_2<Boolean?>,
) : Function2<p_2, Int, Unit> {
    override fun invoke(composer: p_2, changed: Int) {
        // This two-argument form masks changed with 3. For example, changed 2 gives 2 and may take
        // this branch, while 3 gives 3 and always builds the content.
        if ((changed and 3) == 2 && composer.x()) {
            composer.L()
        } else {
            composer.Q(317199256)
            val ctx = context
            val contextChanged = composer.h(ctx)
            var resetAction = composer.G()
            // hookState is not compared, so a new state object alone does not replace the held
            // action.
            if (contextChanged || resetAction == l_2.a) {
                resetAction = ResetAction(ctx, hookState, 0)
                composer.Z(resetAction)
            }
            val actionCallback = resetAction as () -> Unit
            composer.p(false)
            val singletons = ComposableSingletons.MainActivityKt
            val lambda = singletons.appInfoButton
            g0.c1_2.e(actionCallback, null, false, null, null, null, lambda, composer, 805306368)
        }
    }
}
