package io.github.gartano.gboardplus

import f7.l_2

import g0.n2_2

import j0.p_2

import r7.e_2

internal class TextFieldText(
    private val text: String
) : e_2<p_2, Int, l_2> {
    override fun f(composer: p_2, changed: Int): l_2 {
        // Only changed = 2 with composer.x() true takes the first branch; otherwise the
        // placeholder text is drawn.
        if ((changed and 3) == 2 && composer.x()) {
            composer.L()
        } else {
            n2_2.b(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 131070)
        }
        return l_2.a
    }
}
