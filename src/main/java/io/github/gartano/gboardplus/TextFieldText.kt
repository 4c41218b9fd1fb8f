/*
 * Shows the stored text through n2_2.b, with every other argument left at zero, null or false.
 */
package io.github.gartano.gboardplus

import g0.n2_2

import j0.p_2

import r7.e_2

internal class TextFieldText(
    private val text: String
) : e_2<p_2, Int, Unit> {
    override fun f(composer: p_2, changed: Int): Unit {
        if ((changed and 3) == 2 && composer.x()) {
            composer.L()
        } else {
            n2_2.b(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 131070)
        }
        return Unit
    }
}
