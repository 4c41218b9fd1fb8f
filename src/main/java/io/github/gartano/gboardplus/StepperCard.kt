/*
 * Lays out one stepper card's content as a row: a ToggleIcon drawn unchecked, then a weighted
 * column with the title and the formatted value, then a minus and a plus button. Both buttons get
 * a FontScaleAction built from the same onValueChange and valueState, differing only in the last
 * argument (2 for minus, 3 for plus). Each action is stored in its own remembered slot, so it is
 * rebuilt only when onValueChange changes. The value text is read from valueState.value on every
 * pass through e.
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

// Card content of a stepper: icon, title with the current value, and two step buttons.
internal class StepperCard(
    val iconRes:       Int,
    val onValueChange: s7.c_2<Any?, Any?>,
    val title:         String,
    val valueState:    y0_2<Any?>,
) : s7.f_2<Any?, Any?, Any?, Any> {
    /**
     * The scope, p_ and the changed bits arrive untyped and are cast here; the cast of the first
     * argument only checks its type.
     */
    override fun e(o: Any?, o1: Any?, o2: Any?): Any {
        o as u.s_2
        val p_ = o1 as p_2
        val changed = (o2 as Number).toInt()
        // When the changed bits masked by 0x11 equal 16 and p_.x() returns true, only p_.L() runs
        // and nothing below is emitted: changed = 16 takes this branch, changed = 17 does not,
        // since 17 and 0x11 is 17.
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
            // p_.O chooses between p_.l(nodeFactory) and p_.c0(). After that, the policy, locals,
            // hash and modifier are applied in that order through the t1.f_2 setters. The hash
            // setter runs only when p_.O is true or the stored slot differs from rowHash.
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
            if (p_.O || p_.G() != rowHash) {
                a0.z0_2.m(rowHash, p_, rowHash, setHash)
            }
            val setModifier: t1.e_2 = t1.f_2.c
            j0.d_2.N(p_, rowMaterialized, setModifier)
            // The icon's checked flag is always false here, unlike ToggleRow, which passes its
            // live state.
            MainActivityKt.ToggleIcon(iconRes, false, p_, 0, 2)
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            // A weight of 1.0 with fill true gives the text column the width the row has left
            // after the icon and the buttons.
            val element = LayoutWeightElement(1.0f, true)
            val columnPolicy: r_2 = q_2.a(u.i_2.c, p_, 0)
            val columnHash = p_.P
            val columnLocals: j0.j1_2 = p_.m()
            val columnMaterialized: o_2 = v0.a_2.c(p_, element)
            // The column repeats the row's node sequence with its own policy, hash and modifier,
            // and reuses the same nodeFactory and setters.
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
            // Formats to two decimals in the default locale, so 1.5 becomes "1.50" (or "1,50"
            // where a comma is the decimal separator) before it is put into
            // R.string.stepper_value.
            val formattedValue = String.format("%.2f", (valueState.value as Number).toFloat())
            val valueText = a.a_2.T(p_).getString(R.string.stepper_value, formattedValue)
            val valueStyle: k0_2 = (p_.k(typography) as q2).l
            n2_2.b(valueText, null, (p_.k(g0.c0_2.a) as g0.a0_2).s, 0L, null, 0L, 0L, 0, false, 0, 0, valueStyle, p_, 0, 65530)
            p_.p(true)
            p_.Q(-929611135)
            // The decrease and increase callbacks each sit in their own slot group under a
            // distinct key. A new onValueChange rebuilds both, but a different valueState instance
            // alone does not.
            val decreaseChanged = p_.f(onValueChange)
            var onDecrease = p_.G()
            val empty = j0.l_2.a
            if (decreaseChanged || onDecrease === empty) {
                onDecrease = FontScaleAction(onValueChange, valueState, 2)
                p_.Z(onDecrease)
            }
            p_.p(false)
            g0.c1_2.d(onDecrease as s7.a_2<Any?>, null, false, null, null, null, null, `ComposableSingletons$MainActivityKt`.minusButton, p_, 805306368)
            // A two-space text separates the minus and plus buttons.
            n2_2.b("  ", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, p_, 6, 131070)
            p_.Q(-929605793)
            val increaseChanged = p_.f(onValueChange)
            var onIncrease = p_.G()
            if (increaseChanged || onIncrease === empty) {
                onIncrease = FontScaleAction(onValueChange, valueState, 3)
                p_.Z(onIncrease)
            }
            p_.p(false)
            g0.c1_2.d(onIncrease as s7.a_2<Any?>, null, false, null, null, null, null, `ComposableSingletons$MainActivityKt`.plusButton, p_, 805306368)
            p_.p(true)
        }
        return Unit
    }
}
