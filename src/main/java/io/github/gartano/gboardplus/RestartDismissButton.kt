/*
 * Renders a button with ComposableSingletons$MainActivityKt.appInfoButton as its content, whose
 * action is a GboardResetAction over the context and the shared state holder. The action is saved
 * through Z() and read back through G(), so later calls reuse the same object unless h(context) is
 * true or the slot still holds j0.l_2.a.
 */
package io.github.gartano.gboardplus

import android.content.Context
import j0.p_2
import j0.y0_2

internal class RestartDismissButton(
    private val context: Context,
    private val state: y0_2<Any?>,
) : (p_2, Int) -> Unit {
    override fun invoke(composer: p_2, flags: Int) {
        // For example, flags 2 with x() true only call L(), while flags 0, 1 or 3 build the
        // button.
        if ((flags and 3) == 2 && composer.x()) {
            composer.L()
        } else {
            composer.Q(317212952)
            val changed = composer.h(context)
            var cached = composer.G()
            // A new action is built only on a changed context or an empty slot. A change to state
            // alone keeps the stored action.
            if (changed || cached == j0.l_2.a) {
                // The third argument is 0 here, while the status panel builds GboardResetAction
                // with 1.
                cached = GboardResetAction(context, state, 0)
                composer.Z(cached)
            }
            val action = cached as () -> Unit
            composer.p(false)
            `ComposableSingletons$MainActivityKt`.INSTANCE.javaClass
            // The button content is a shared singleton and captures nothing from this call.
            g0.c1_2.e(
                action, null, false, null, null, null,
                `ComposableSingletons$MainActivityKt`.appInfoButton, composer, 805306368
            )
        }
    }
}
