/*
 * Renders card content with a header row and, beneath it, a call to g0.z1_2.b, both inside one
 * column node. The header shows R.drawable.ic_float_slider and the float_value string filled with
 * [label] and [state]'s value at one decimal. g0.z1_2.b receives the current state value, a
 * StateSetter for [state] as its second argument, [range] as its fifth, and a FontScaleAction
 * carrying [onValueChange] and [state] as its seventh. Both actions are stored in the composer and
 * reused on later passes.
 */
package io.github.gartano.gboardplus

import g0.n2_2
import g0.q2
import g0.r2_2

import j0.p_2
import j0.y0_2

import t1.k_2

import u.q_2
import u.r_2

import v0.o_2

/** Card content: icon and formatted value label above a float slider bound to [state]. */
internal class FloatSliderContent(
    private val range: ClosedFloatingPointRange<Float>,
    private val onValueChange: s7.c_2<Float, Unit>,
    private val label: String,
    private val state: y0_2<Float>
) : s7.f_2<u.s_2, p_2, Int, Unit> {

    override fun e(scope: u.s_2, composer: p_2, changed: Int): Unit {
        // Same test as the other contents: only with the 0x10 bit set and 0x01 clear, as in
        // changed = 16, can composer.x() send the pass to composer.L().
        if ((changed and 0x11) == 16 && composer.x()) {
            composer.L()
        } else {
            val paddingHorizontal = 12f
            val paddingVertical = 6f
            val base = v0.l_2.a
            val modifier: o_2 = androidx.compose.foundation.layout.b_2.f(base, paddingHorizontal, paddingVertical)
            // Column holding the header row and the slider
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
            // Header row: icon and label
            val alignment: v0.f_2 = v0.b_2.n
            val rowPolicy: u.e0_2 = u.d0_2.a(u.i_2.a, alignment, composer, 48)
            val rowKeyHash = composer.P
            val rowLocals = composer.m()
            val rowModifier: o_2 = v0.a_2.c(composer, base)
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
            j0.d_2.N(composer, rowModifier, setModifier)
            MainActivityKt.ToggleIcon(R.drawable.ic_float_slider, false, composer, 0, 2)
            // Formatted in the default locale, so 1.04f gives "1.0" and some locales use a comma
            // as the separator.
            val formatted = "%.1f".format(state.value)
            n2_2.b(a.a_2.T(composer).getString(R.string.float_value, label, formatted), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                    (composer.k(r2_2.a) as q2).k, composer, 0, 65534)
            // Closes the header row only, so the g0.z1_2.b call below is the column's second child
            // rather than part of the row.
            composer.p(true)
            val f = state.value
            composer.Q(858303586)
            var setter = composer.G()
            val empty = j0.l_2.a
            // Built only when the slot holds j0.l_2.a; with no composer.f check, the stored
            // StateSetter is reused on every later pass.
            if (setter === empty) {
                setter = StateSetter(state, 1)
                composer.Z(setter)
            }
            @Suppress("UNCHECKED_CAST")
            val onSlide = setter as s7.c_2<Float, Unit>
            composer.p(false)
            composer.Q(858306401)
            val callback = onValueChange
            val callbackChanged = composer.f(callback)
            var finished = composer.G()
            // Rebuilt whenever composer.f(callback) returns true or the slot holds j0.l_2.a; the
            // selector 0 here differs from IntSliderContent's 1.
            if (callbackChanged || finished === empty) {
                finished = FontScaleAction(callback, state, 0)
                composer.Z(finished)
            }
            @Suppress("UNCHECKED_CAST")
            val onFinished = finished as s7.a_2<Unit>
            composer.p(false)
            g0.z1_2.b(f, onSlide, null, false, range, 18, onFinished, null, null, composer, 48)
            // Closes the column opened by the first composer.T(); both composer.Q groups above are
            // already closed by their composer.p(false) calls.
            composer.p(true)
        }
        return Unit
    }
}
