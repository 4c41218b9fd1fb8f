/*
 * Singleton content that passes a FillElement modifier, a colour read from composer.k(g0.c0_2.a)
 * and ComposableSingletons$MainActivityKt.mainContent to g0.f2_2.a.
 */
package io.github.gartano.gboardplus;

import androidx.compose.foundation.layout.FillElement;

import g0.f2_2;

import j0.p_2;
import kotlin.Unit;

final class FillBackgroundLambda implements s7.e_2 {
    public static final FillBackgroundLambda INSTANCE = new FillBackgroundLambda();

    @Override // s7.e_2
    public final Object g(Object composerArg, Object changedArg) {
        p_2 composer = (p_2) composerArg;
        // This lambda tests mask 3 against 2. changedArg 2 with composer.x() true skips, while 0
        // or 3 always renders.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            FillElement fillModifier = androidx.compose.foundation.layout.c_2.b;
            // The color is read through composer.k with the g0.c0_2.a key (the colour scheme), so it
            // follows whichever scheme ThemeWrapperLambda provides above this call.
            long backgroundColor = ((g0.a0_2) composer.k(g0.c0_2.a)).n;
            f2_2.a(fillModifier, null, backgroundColor, 0L, 0.0f, 0.0f, ComposableSingletons$MainActivityKt.mainContent, composer, 12582918, 122);
        }
        return Unit.INSTANCE;
    }

    public FillBackgroundLambda() {}
}
