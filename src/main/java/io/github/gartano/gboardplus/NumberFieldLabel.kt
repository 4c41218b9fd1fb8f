/*
 * Emits [text] through n2_2.b with a null style argument. Worked: changed = 2 gives (changed and
 * 3) = 2, so composer.x() decides whether only composer.L() runs, while 0 or 3 always emits.
 */
package io.github.gartano.gboardplus

import g0.n2_2

import j0.p_2

/** Label text for the number field. */
internal class NumberFieldLabel(private val text: String) : s7.e_2<p_2, Int, Unit> {
    override fun g(it: p_2, changed: Int): Unit {
        if ((changed and 3) == 2 && it.x()) {
            it.L()
        } else {
            n2_2.b(
                text,
                null,
                0L,
                0L,
                null,
                0L,
                0L,
                0,
                false,
                0,
                0,
                null,
                it,
                0,
                131070
            )
        }
        return Unit
    }
}
