/*
 * Effect body that restarts the keyboard module ping on each invocation. It passes its stored
 * context and status state to MainActivityKt.refreshState.
 */
package io.github.gartano.gboardplus

import android.content.Context
import j0.y0_2

internal class RefreshStateEffect(
    private val context: Context,
    private val state: y0_2<Any?>,
) : suspend (c8.w_2) -> Unit {
    /**
     * The coroutine scope argument goes unused; only context and state are passed to refreshState.
     */
    override suspend fun invoke(scope: c8.w_2) {
        MainActivityKt.refreshState(context, state)
    }
}
