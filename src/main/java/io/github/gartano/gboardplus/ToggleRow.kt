/*
 * Lays out a toggle card's content as a row: an icon, then a weighted column with the title and
 * the subtitle, then a switch. The icon reads checkedState.value, while the switch uses the
 * checked argument, so the two can differ until checkedState is updated. The row and the column
 * are each built with the same node sequence used by StepperCard. The switch gets a test tag only
 * when tag is non-null.
 */
package io.github.gartano.gboardplus

import androidx.compose.foundation.layout.LayoutWeightElement

import c2.k0_2

import g0.n2_2
import g0.q2
import g0.r2_2

import j0.h2_2
import j0.p_2
import j0.y0_2

import t1.k_2

import u.q_2
import u.r_2

import v0.o_2

// Card content of a toggle: icon, title and subtitle, and the switch (test-tagged when a tag is given).
internal class ToggleRow(
    val iconRes:         Int,
    val checked:         Boolean,
    val onCheckedChange: s7.c_2<Any?, Any?>,
    val tag:             String?,
    val checkedState:    y0_2<Any?>,
    val title:           String,
    val subtitle:        String,
) : s7.f_2<Any?, Any?, Any?, Any> {
    override fun e(o: Any?, o1: Any?, o2: Any?): Any {
        o as u.s_2
        val p_ = o1 as p_2
        val changed = (o2 as Number).toInt()
        // Same skip test as the other cards: when the changed bits masked by 0x11 equal 16 and
        // p_.x() is true, only p_.L() runs.
        if ((changed and 0x11) == 16 && p_.x()) {
            p_.L()
        } else {
            val rowModifier: o_2 = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.a, 12f, 6f)
            val verticalAlignment: v0.f_2 = v0.b_2.n
            val rowPolicy: u.e0_2 = u.d0_2.a(u.i_2.a, verticalAlignment, p_, 48)
            val rowHash = p_.P
            val rowLocals: j0.j1_2 = p_.m()
            val rowMaterialized: o_2 = v0.a_2.c(p_, rowModifier)
            val nodeFactory: k_2 = t1.f_2.b
            p_.T()
            if (p_.O) {
                p_.l(nodeFactory)
            } else {
                p_.c0()
            }
            val setPolicy: t1.e_2 = t1.f_2.e
            j0.d_2.N(p_, rowPolicy, setPolicy)
            val setLocals: t1.e_2 = t1.f_2.d
            j0.d_2.N(p_, rowLocals, setLocals)
            val setHash: t1.e_2 = t1.f_2.f
            // The hash setter runs only when p_.O is true or the stored slot no longer equals
            // rowHash.
            if (p_.O || p_.G() != rowHash) {
                a0.z0_2.m(rowHash, p_, rowHash, setHash)
            }
            val setModifier: t1.e_2 = t1.f_2.c
            j0.d_2.N(p_, rowMaterialized, setModifier)
            // The icon follows the state holder rather than the checked argument; the holder must
            // contain a Boolean, otherwise the cast throws.
            val iconChecked = checkedState.value as Boolean
            MainActivityKt.ToggleIcon(iconRes, iconChecked, p_, 0, 0)
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            // A weight of 1.0 with fill true lets the title column take the width left between the
            // icon and the switch.
            val element = LayoutWeightElement(1.0f, true)
            val columnPolicy: r_2 = q_2.a(u.i_2.c, p_, 0)
            val columnHash = p_.P
            val columnLocals: j0.j1_2 = p_.m()
            val columnMaterialized: o_2 = v0.a_2.c(p_, element)
            p_.T()
            if (p_.O) {
                p_.l(nodeFactory)
            } else {
                p_.c0()
            }
            j0.d_2.N(p_, columnPolicy, setPolicy)
            j0.d_2.N(p_, columnLocals, setLocals)
            if (p_.O || p_.G() != columnHash) {
                a0.z0_2.m(columnHash, p_, columnHash, setHash)
            }
            j0.d_2.N(p_, columnMaterialized, setModifier)
            val typography: h2_2 = r2_2.a
            val titleStyle: k0_2 = (p_.k(typography) as q2).k
            n2_2.b(title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, titleStyle, p_, 0, 65534)
            val subtitleStyle: k0_2 = (p_.k(typography) as q2).l
            // The subtitle uses the second typography style and the color field s read from
            // g0.c0_2.a, while the title keeps its default color.
            val subtitleColor = (p_.k(g0.c0_2.a) as g0.a0_2).s
            n2_2.b(subtitle, null, subtitleColor, 0L, null, 0L, 0L, 0, false, 0, 0, subtitleStyle, p_, 0, 65530)
            p_.p(true)
            val base: o_2 = v0.l_2.a
            // With tag null the base modifier is used unchanged, so no test tag is attached.
            val switchModifier: o_2 = if (tag != null) androidx.compose.ui.platform.a_2.a(base, tag) else base
            // The switch shows the checked argument and reports changes through onCheckedChange;
            // nothing here writes checkedState.
            androidx.compose.material3.a_2.a(checked, onCheckedChange, switchModifier, false, null, p_, 0)
            p_.p(true)
        }
        return Unit
    }
}
