/*
 * Follows the same layout and composer sequence as FloatSliderContent, but uses
 * R.drawable.ic_haptics, the int_value string and an integer view of [state]'s Float value.
 * [range] is an IntRange widened to floats for the g0.z1_2.b call. [onValueChange] takes Int while
 * [state] holds Float; both are handed to FontScaleAction with selector 1, while StateSetter with
 * selector 2 is passed as the second argument.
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

/** Card content: icon and value label above a slider whose value is shown as an integer. */
internal class IntSliderContent(
    private val range: IntRange,
    private val onValueChange: s7.c_2<Int, Unit>,
    private val label: String,
    private val state: y0_2<Float>
) : s7.f_2<u.s_2, p_2, Int, Unit> {

    override fun e(scope: u.s_2, composer: p_2, changed: Int): Unit {
        // Worked: changed = 17 gives 17 and 0x11 = 17, which is not 16, so && stops before calling
        // composer.x() and the full card is emitted.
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
            MainActivityKt.ToggleIcon(R.drawable.ic_haptics, false, composer, 0, 2)
            // toInt truncates toward zero: 3.9f shows as 3 and -2.7f as -2.
            val it: Int = state.value.toInt()
            n2_2.b(a.a_2.T(composer).getString(R.string.int_value, label, it), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                    (composer.k(r2_2.a) as q2).k, composer, 0, 65534)
            // Closes the header row, so the g0.z1_2.b call that follows is the column's second
            // child.
            composer.p(true)
            val f = state.value
            composer.Q(943360277)
            var setter = composer.G()
            val empty = j0.l_2.a
            // Created once, when the slot holds j0.l_2.a; no composer.f check is made, so later
            // passes reuse the stored StateSetter.
            if (setter === empty) {
                setter = StateSetter(state, 2)
                composer.Z(setter)
            }
            @Suppress("UNCHECKED_CAST")
            val onSlide = setter as s7.c_2<Float, Unit>
            composer.p(false)
            // Slider works on floats, so the int bounds are widened
            val start = range.first.toFloat()
            val end = range.last.toFloat()
            val sliderRange = start..end
            composer.Q(943364290)
            val callback = onValueChange
            val callbackChanged = composer.f(callback)
            var finished = composer.G()
            // Rebuilt when composer.f(callback) returns true or the slot holds j0.l_2.a; the
            // stored action keeps both the callback and state.
            if (callbackChanged || finished === empty) {
                finished = FontScaleAction(callback, state, 1)
                composer.Z(finished)
            }
            @Suppress("UNCHECKED_CAST")
            val onFinished = finished as s7.a_2<Unit>
            composer.p(false)
            g0.z1_2.b(f, onSlide, null, false, sliderRange, 19, onFinished, null, null, composer, 48)
            // Closes the column node; both composer.Q groups were already closed by
            // composer.p(false).
            composer.p(true)
        }
        return Unit
    }
}
