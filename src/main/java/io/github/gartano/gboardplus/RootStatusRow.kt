/*
 * Renders one line of text that tells whether root is available. It uses the l style of the q2
 * typography read from r2_2.a and the s color of the a0_2 scheme read from g0.c0_2.a. All three
 * arguments arrive as Any? and are cast in order, so a wrong type throws ClassCastException before
 * anything is drawn.
 */
package io.github.gartano.gboardplus

import c2.k0_2

import g0.n2_2
import g0.q2
import g0.r2_2

import j0.p_2

internal class RootStatusRow(private val rooted: Boolean) : s7.f_2<Any?, Any?, Any?, Any> {
    override fun e(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        val scope = scopeArg as v.c_2
        val composer = composerArg as p_2
        val changed = (changedArg as Number).toInt()
        // This is the same test as the other rows: L() runs only when
        // (changed and 17) == 16 and x() is true. For example, changed 17 or 0 draws the text.
        if ((changed and 17) == 16 && composer.x()) {
            composer.L()
        } else {
            // rooted only picks between two strings; the style, color and padding stay the same
            // either way.
            val title = if (rooted) {
                a7.a_2.N(R.string.root_available, composer)
            } else {
                a7.a_2.N(R.string.root_missing, composer)
            }
            // This is the typography's l field, the same style the restart hint in the status
            // panel uses.
            val style: k0_2 = (composer.k(r2_2.a) as q2).l
            // The color is read from g0.c0_2.a on every pass and does not depend on rooted.
            val color: Long = (composer.k(g0.c0_2.a) as g0.a0_2).s
            n2_2.b(
                title,
                androidx.compose.foundation.layout.b_2.h(
                    v0.l_2.a,
                    0.0f,
                    4.0f,
                    0.0f,
                    13
                ),
                color,
                0L,
                null,
                0L,
                0L,
                0,
                false,
                0,
                0,
                style,
                composer,
                48,
                65528
            )
        }
        // Returning Unit on both paths meets the Any return type of e.
        return Unit
    }
}
