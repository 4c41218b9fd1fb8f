/*
 * Draws one settings row: an icon chosen by index, a weighted column with the title and summary,
 * and a trailing switch given checked and onToggle. The row and the column are built by the same
 * steps: the policy, composer.P and composer.m() are read, the modifier is built and a node is
 * opened. Then policy, locals, hash and modifier are applied in that order.
 */
package io.github.gartano.gboardplus

import androidx.compose.foundation.layout.LayoutWeightElement

import g0.c0_2
import g0.n2_2
import g0.q2
import g0.r2_2

import j0.p_2

import r7.c_2
import r7.f_2

import u.q_2

internal class ToggleCard(
    private val index: Int,
    private val checked: Boolean,
    private val onToggle: c_2,
    private val title: String,
    private val summary: String
) : f_2<u.s_2, p_2, Int, Unit> {
    override fun d(scope: u.s_2, composer: p_2, changed: Int): Unit {
        // Mask 17 keeps bits 16 and 1. Only a value like 16, not 17 or 0, can reach composer.L(),
        // and then only if composer.x() also holds.
        if ((changed and 17) == 16 && composer.x()) {
            composer.L()
        } else {
            // Row: icon, weighted title/summary column, then the switch
            val rowModifier = androidx.compose.foundation.layout.b_2.f(
                androidx.compose.foundation.layout.c_2.a, 12f, 6f
            )
            val rowPolicy = u.d0_2.a(u.i_2.a, v0.b_2.n, composer, 48)
            val rowHash = composer.P
            val rowLocals = composer.m()
            val rowMaterialized = v0.a_2.c(composer, rowModifier)
            val nodeFactory = t1.f_2.b
            composer.T()
            // When composer.O is set, a fresh node comes from nodeFactory; otherwise composer.c0()
            // is called instead.
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.c0()
            }
            val setMeasurePolicy = t1.f_2.e
            j0.d_2.N(composer, rowPolicy, setMeasurePolicy)
            val setLocals = t1.f_2.d
            j0.d_2.N(composer, rowLocals, setLocals)
            val setHash = t1.f_2.f
            // The hash goes through a0.z0_2.m only when composer.O is set or the stored value
            // differs from rowHash, so an unchanged hash is not written again.
            if (composer.O || composer.G() != rowHash) {
                a0.z0_2.m(rowHash, composer, rowHash, setHash)
            }
            val setModifier = t1.f_2.c
            j0.d_2.N(composer, rowMaterialized, setModifier)
            SettingIcon(index, composer, 0)
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            // Weight 1.0 with fill set to true lets the column take the width left between the
            // icon and the switch.
            val weightModifier = LayoutWeightElement(1.0f, true)
            val columnPolicy = q_2.a(u.i_2.c, composer, 0)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = v0.a_2.c(composer, weightModifier)
            composer.T()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.c0()
            }
            j0.d_2.N(composer, columnPolicy, setMeasurePolicy)
            j0.d_2.N(composer, columnLocals, setLocals)
            if (composer.O || composer.G() != columnHash) {
                a0.z0_2.m(columnHash, composer, columnHash, setHash)
            }
            j0.d_2.N(composer, columnMaterialized, setModifier)
            val typography = r2_2.a
            val titleStyle = (composer.k(typography) as q2).k
            n2_2.b(title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, titleStyle, composer, 0, 65534)
            val summaryStyle = (composer.k(typography) as q2).l
            val summaryColor = (composer.k(c0_2.a) as g0.a0_2).s
            n2_2.b(summary, null, summaryColor, 0L, null, 0L, 0L, 0, false, 0, 0, summaryStyle, composer, 0, 65530)
            // This call and the final composer.p(true) pair with the two composer.T() calls,
            // innermost first, so the switch comes after the column's two texts.
            composer.p(true)
            androidx.compose.material3.a_2.a(checked, onToggle, null, false, null, composer, 0)
            composer.p(true)
        }
        return Unit
    }
}
