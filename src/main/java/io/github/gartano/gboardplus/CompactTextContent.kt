/*
 * Emits [text] through n2_2.b, styled with field n of the q2 value composer.k returns for r2_2.a,
 * unless the flags test and composer.x() both pass, so only composer.L() runs.
 */
package io.github.gartano.gboardplus

import c2.k0_2

import g0.n2_2
import g0.q2
import g0.r2_2

import j0.p_2

/** Content lambda for `TextButton { ... }`. */
internal class CompactTextContent(private val text: String) : s7.f_2<u.f0_2, p_2, Int, Unit> {
    override fun e(scope: u.f0_2, composer: p_2, flags: Int): Unit {
        if ((flags and 17) == 16 && composer.x()) {
            composer.L()
        } else {
            val textStyle: k0_2 = (composer.k(r2_2.a) as q2).n
            n2_2.b(
                text,
                null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                textStyle,
                composer, 0, 65534
            )
        }
        return Unit
    }
}
