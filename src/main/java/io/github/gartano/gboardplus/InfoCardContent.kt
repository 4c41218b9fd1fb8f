/*
 * Places a caller-supplied [content] inside a single column node, built with pad 12f given to
 * b_2.e and the arrangement u.f_2(6f). It runs the same node setup as the other card contents
 * before calling content.g(composer, 0).
 */
package io.github.gartano.gboardplus

import j0.p_2

import t1.k_2

import u.q_2
import u.r_2

import v0.o_2

/** Card content: lays out [content] in a padded column. */
internal class InfoCardContent(private val content: r0.a_2) : s7.f_2<u.s_2, p_2, Int, Unit> {
    override fun e(scope: u.s_2, composer: p_2, changed: Int): Unit {
        if ((changed and 17) == 16 && composer.x()) {
            composer.L()
        } else {
            val pad = 12f
            val modifier: o_2 = androidx.compose.foundation.layout.b_2.e(v0.l_2.a, pad)
            val columnPolicy: r_2 = q_2.a(u.f_2(6f), composer, 6)
            val keyHash = composer.P
            val locals = composer.m()
            val columnModifier: o_2 = v0.a_2.c(composer, modifier)
            val factory: k_2 = t1.f_2.b
            composer.T()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.c0()
            }
            j0.d_2.N(composer, columnPolicy, t1.f_2.e)
            j0.d_2.N(composer, locals, t1.f_2.d)
            val setKeyHash: t1.e_2 = t1.f_2.f
            if (composer.O || composer.G() != keyHash) {
                a0.z0_2.m(keyHash, composer, keyHash, setKeyHash)
            }
            j0.d_2.N(composer, columnModifier, t1.f_2.c)
            // Runs inside the column node after its policy, locals, key hash and modifier are set;
            // composer.p(true) then closes the column, so the content's output belongs to it.
            content.g(composer, 0)
            composer.p(true)
        }
        return Unit
    }
}
