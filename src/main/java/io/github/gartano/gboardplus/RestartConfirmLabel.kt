/*
 * Renders one text label through g0.n2_2.b, resolving it with a7.a_2.N to R.string.force_stop when
 * rooted is true and to R.string.ok otherwise; every other argument of that call is fixed.
 */
package io.github.gartano.gboardplus

import j0.p_2

internal class RestartConfirmLabel(
    private val rooted: Boolean,
) : (u.f0_2, p_2, Int) -> Unit {
    override fun invoke(scope: u.f0_2, composer: p_2, flags: Int) {
        // Mask 0x11 keeps bits 0 and 4; a result of 16 means bit 4 is set and bit 0 is clear. Then
        // composer.x() decides whether the body is skipped.
        if ((flags and 0x11) == 16 && composer.x()) {
            composer.L()
        } else {
            // Only rooted chooses between the two label resources.
            g0.n2_2.b(
                a7.a_2.N(if (rooted) R.string.force_stop else R.string.ok, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0,
                131070
            )
        }
    }
}
