/*
 * Top-level content lambda: a stateless singleton that calls MainActivityKt.MainContent with
 * changed 0, unless the flags allow a skip.
 */
package io.github.gartano.gboardplus;

import j0.p_2;
import kotlin.Unit;

final class MainContentLambda implements s7.e_2 {
    public static final MainContentLambda INSTANCE = new MainContentLambda();

    @Override // s7.e_2
    public final Object g(Object composerArg, Object changedArg) {
        p_2 composer = (p_2) composerArg;
        // The content call runs unless the low two bits of changedArg read exactly 2 and
        // composer.x() holds; e.g. 3 always runs it.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            // Because changed is 0, MainContent's own skip test reduces to composer.x(), so
            // MainContent can skip whenever that returns true.
            MainActivityKt.MainContent(0, composer);
        }
        return Unit.INSTANCE;
    }

    public MainContentLambda() {}
}
