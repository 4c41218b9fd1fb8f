/*
 * Label content for a button: a stateless singleton called with the button's row scope, a composer
 * and change flags. It draws the minus string through g0.n2_2.b and leaves every other argument at
 * 0, null or false.
 */
package io.github.gartano.gboardplus;

import g0.n2_2;

import j0.p_2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class MinusButtonLabel implements s7.f_2 {
    public static final MinusButtonLabel INSTANCE = new MinusButtonLabel();

    @Override // s7.f_2
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        u.f0_2 rowScope = (u.f0_2) scopeArg;
        p_2 composer = (p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // A null row scope throws here, before the label string is read.
        Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
        // Mask 17 tests bits 0 and 4. Values 16 or 18 can reach composer.L(), while 17 or 0 always
        // render the button label.
        if ((changed & 17) == 16 && composer.x()) {
            composer.L();
        } else {
            n2_2.b(a7.a_2.N(R.string.minus, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    public MinusButtonLabel() {}
}
