/*
 * Renders card content: [label] as a text line in an outer column node, then a row node with one
 * entry per element of [options]. Both nodes go through the same composer steps: composer.T(), a
 * branch on composer.O between composer.l(factory) and composer.c0(), then measure policy, locals,
 * key hash and modifier, closed at the end by composer.p(true). The element equal to [selected]
 * goes to MainActivityKt.PrimaryActionButton and every other element to
 * MainActivityKt.OptionButton, each with a StringCallbackAction that binds that element to
 * [onSelect].
 */
package io.github.gartano.gboardplus

import c2.k0_2

import g0.n2_2
import g0.q2
import g0.r2_2

import j0.p_2

import t1.k_2

import u.q_2
import u.r_2

import v0.o_2

/** Card content: a label above a row of options, the [selected] one drawn highlighted. */
internal class ChoiceContent(
    private val label: String,
    private val options: List<String>,
    private val selected: String,
    private val onSelect: s7.c_2<String, Unit>
) : s7.f_2<u.s_2, p_2, Int, Unit> {

    override fun e(scope: u.s_2, composer: p_2, changed: Int): Unit {
        // Worked: changed = 16 gives 16 and 0x11 = 16, so composer.x() decides whether only
        // composer.L() runs; changed = 17 or 0 fails the test and the card is emitted.
        if ((changed and 0x11) == 16 && composer.x()) {
            composer.L()
        } else {
            val paddingHorizontal = 12f
            // spacing is used twice, as the second padding value of the column and as the gap
            // given to u.f_2 for the option row, so changing it moves both.
            val spacing = 6f
            val base = v0.l_2.a
            val modifier: o_2 = androidx.compose.foundation.layout.b_2.f(base, paddingHorizontal, spacing)
            // Column holding the label and the option row
            val columnPolicy: r_2 = q_2.a(u.i_2.c, composer, 0)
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
            val setMeasurePolicy: t1.e_2 = t1.f_2.e
            j0.d_2.N(composer, columnPolicy, setMeasurePolicy)
            val setLocals: t1.e_2 = t1.f_2.d
            j0.d_2.N(composer, locals, setLocals)
            val setKeyHash: t1.e_2 = t1.f_2.f
            if (composer.O || composer.G() != keyHash) {
                a0.z0_2.m(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier: t1.e_2 = t1.f_2.c
            j0.d_2.N(composer, columnModifier, setModifier)
            val style: k0_2 = (composer.k(r2_2.a) as q2).k
            n2_2.b(label, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, style, composer, 0, 65534)
            // Row of option buttons
            val rowArrangement = u.f_2(spacing)
            val rowModifier: o_2 = androidx.compose.foundation.layout.b_2.h(base, 0.0f, 4f, 0.0f, 13)
            val rowPolicy: u.e0_2 = u.d0_2.a(rowArrangement, v0.b_2.m, composer, 6)
            val rowKeyHash = composer.P
            val rowLocals = composer.m()
            val rowMaterialized: o_2 = v0.a_2.c(composer, rowModifier)
            composer.T()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.c0()
            }
            j0.d_2.N(composer, rowPolicy, setMeasurePolicy)
            j0.d_2.N(composer, rowLocals, setLocals)
            if (composer.O || composer.G() != rowKeyHash) {
                a0.z0_2.m(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            j0.d_2.N(composer, rowMaterialized, setModifier)
            // This composer.Q is closed by the composer.p(false) after the loop, and the two
            // composer.p(true) calls then close the row and the column; keep every pair balanced
            // when editing. An empty options list still emits the empty row.
            composer.Q(-349990765)
            for (opt in options) {
                // Plain string equality: if selected matches no element nothing is highlighted,
                // and duplicate elements equal to selected are each drawn with
                // PrimaryActionButton.
                val isSel = opt == selected
                val empty = j0.l_2.a
                if (isSel) {
                    composer.Q(1652068298)
                    composer.Q(1652069073)
                    // `or` evaluates both composer.f calls every time; `||` would skip the second
                    // call whenever the first returns true.
                    val actionChanged = composer.f(onSelect) or composer.f(opt)
                    var action = composer.G()
                    // The stored action is reused unless this test passes; the selector 0 here
                    // versus 1 in the other branch is the only difference between the two actions.
                    if (actionChanged || action === empty) {
                        action = StringCallbackAction(0, opt, onSelect)
                        composer.Z(action)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = action as s7.a_2<Unit>
                    composer.p(false)
                    MainActivityKt.PrimaryActionButton(opt, true, onClick, composer, 48)
                    composer.p(false)
                } else {
                    composer.Q(1652070466)
                    composer.Q(1652070993)
                    val actionChanged = composer.f(onSelect) or composer.f(opt)
                    var action = composer.G()
                    if (actionChanged || action === empty) {
                        action = StringCallbackAction(1, opt, onSelect)
                        composer.Z(action)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = action as s7.a_2<Unit>
                    composer.p(false)
                    MainActivityKt.OptionButton(opt, onClick, composer, 0)
                    composer.p(false)
                }
            }
            composer.p(false)
            composer.p(true)
            composer.p(true)
        }
        return Unit
    }
}
