/*
 * Runs as a suspend lambda: g builds a fresh copy through l, bound to the given continuation, and
 * runs its n with Unit. n copies toggleChecked into toggleCheckedState only when the two differ,
 * and it flips toggleCheckedNotState once for each real change.
 */
package io.github.gartano.gboardplus

import j0.y0_2

// Brings the shown checked state in line with the checked argument and flips the change marker.
@m7.e_2(c = "io.github.gartano.gboardplus.MainActivityKt\$Toggle\$1\$1", f = "MainActivity.kt", l = [], m = "invokeSuspend")
internal class ToggleSync(
    val toggleChecked: Boolean,
    val toggleCheckedState: y0_2<Any?>,
    val toggleCheckedNotState: y0_2<Any?>,
    completion: k7.c_2,
) : m7.i_2(2, completion), s7.e_2<Any?, Any?, Any> {
    override fun g(o: Any?, o1: Any?): Any {
        val continuation = l(o as c8.w_2, o1 as k7.c_2) as ToggleSync
        val unit = Unit
        continuation.n(unit)
        return unit
    }

    override fun l(o: Any?, c_: k7.c_2): k7.c_2 {
        return ToggleSync(toggleChecked, toggleCheckedState, toggleCheckedNotState, c_)
    }

    override fun n(o: Any?): Any {
        a7.a_2.O(o)
        val cur = toggleCheckedState.value as Boolean
        // For example, toggleChecked true with the state false sets the state to true and flips
        // the marker; running again with true changes nothing.
        if (toggleChecked != cur) {
            toggleCheckedState.value    = toggleChecked
            toggleCheckedNotState.value = !(toggleCheckedNotState.value as Boolean)
        }
        return Unit
    }
}
