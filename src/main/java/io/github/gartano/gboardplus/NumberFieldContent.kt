/*
 * Emits one x0_2.a field whose text is [state]'s current value. Its label is a NumberFieldLabel
 * built from [label], and its change handler is a TextFilterCallback that ties [onValueChange] to
 * [state].
 */
package io.github.gartano.gboardplus

import g0.x0_2

import j0.p_2
import j0.y0_2

import v0.o_2

/** Card content: a text field bound to [state] with [label] as its label. */
internal class NumberFieldContent(
    private val onValueChange: s7.c_2<String, Unit>,
    private val state: y0_2<String>,
    private val label: String
) : s7.f_2<u.s_2, p_2, Int, Unit> {

    override fun e(scope: u.s_2, composer: p_2, changed: Int): Unit {
        if ((changed and 0x11) == 16 && composer.x()) {
            composer.L()
        } else {
            val value: String = state.value
            val modifier: o_2 = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.a, 8f)
            val keyboardOptions = a0.k1_2(123)
            composer.Q(-744644640)
            val callback = onValueChange
            val callbackChanged = composer.f(callback)
            var onChange = composer.G()
            // The handler is rebuilt only when composer.f(callback) returns true or the slot holds
            // j0.l_2.a; keep the composer.Q and composer.p(false) around it paired.
            if (callbackChanged || onChange === j0.l_2.a) {
                onChange = TextFilterCallback(callback, state, 0)
                composer.Z(onChange)
            }
            @Suppress("UNCHECKED_CAST")
            val onTextChange = onChange as s7.c_2<String, Unit>
            composer.p(false)
            // A new NumberFieldLabel is constructed on every pass that gets this far and is handed
            // to r0.f_2.b.
            x0_2.a(value, onTextChange, modifier, false, null, r0.f_2.b(-1158610849, NumberFieldLabel(label), composer),
                    null, keyboardOptions, null, true, 0, 0, null, null, composer, 1573248, 12779520, 8224696)
        }
        return Unit
    }
}
