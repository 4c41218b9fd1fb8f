/*
 * Shows a settings text field whose value comes from the text state holder and whose label is a
 * TextFieldLabel wrapping label. Edits go to a TextFilterCallback built from onTextChange and
 * text. That callback is remembered in a slot and rebuilt only when onTextChange changes.
 */
package io.github.gartano.gboardplus

import g0.x0_2

import j0.p_2
import j0.y0_2

import v0.o_2

// Card content of a settings text field.
internal class TextFieldCard(
    val onTextChange:   s7.c_2<Any?, Any?>,
    val text:           y0_2<Any?>,
    val label:          String,
) : s7.f_2<Any?, Any?, Any?, Any> {
    override fun e(o: Any?, o1: Any?, o2: Any?): Any {
        o as u.s_2
        val p_ = o1 as p_2
        if (((o2 as Number).toInt() and 0x11) == 16 && p_.x()) {
            p_.L()
        } else {
            // The holder must contain a non-null String, otherwise this cast throws.
            val value = text.value as String
            val modifier: o_2 = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.a, 8f)
            p_.Q(-1586035263)
            val callbackChanged = p_.f(onTextChange)
            var onValueChange = p_.G()
            if (callbackChanged || onValueChange === j0.l_2.a) {
                onValueChange = TextFilterCallback(onTextChange, text, 1)
                p_.Z(onValueChange)
            }
            p_.p(false)
            x0_2.a(
                value,
                onValueChange as s7.c_2<Any?, Any?>,
                modifier,
                false,
                null,
                r0.f_2.b(-102916413, TextFieldLabel(label), p_),
                null,
                null,
                null,
                false,
                3,
                0,
                null,
                null,
                p_,
                1573248,
                100663296,
                8126392
            )
        }
        return Unit
    }
}
