/*
 * Emits the label as plain n2_2.b text with default styling. The exception is when the changed
 * bits masked by 3 equal 2 and p_.x() is true; then only p_.L() runs.
 */
package io.github.gartano.gboardplus

import g0.n2_2

import j0.p_2

// Label content of the settings text field.
internal class TextFieldLabel(val text: String) : s7.e_2<Any?, Any?, Any> {
    override fun g(o: Any?, o1: Any?): Any {
        val p_ = o as p_2
        if (((o1 as Number).toInt() and 3) == 2 && p_.x()) {
            p_.L()
        } else {
            n2_2.b(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, p_, 0, 131070)
        }
        return Unit
    }
}
