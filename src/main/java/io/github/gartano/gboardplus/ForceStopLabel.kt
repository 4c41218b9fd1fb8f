/*
 * Picks a label from forceStop and hands it to n2_2.b, unless the changed bits and p.x() send the
 * call to p.L() instead.
 */
package io.github.gartano.gboardplus

import g0.n2_2

import j0.p_2

import r7.f_2

import u.f0_2

internal class ForceStopLabel(
    private val forceStop: Boolean,
) : f_2 {

    override fun d(value: Any?, composer: Any?, changed: Any?): Any? {
        val scope = value as f0_2
        val p = composer as p_2
        val changed = (changed as Number).toInt()
        // changed 0x10 masks to 16 and skips if p.x() is true; 0x11 masks to 17 and always takes
        // the label branch.
        if ((changed and 0x11) == 16 && p.x()) {
            p.L()
        } else {
            val arch = if (forceStop) "Force stop Gboard" else "OK"
            n2_2.b(arch, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, p, 0, 131070)
        }
        return Unit
    }
}
