/*
 * Provides one shared two-argument function that renders the R.string.restart_title text with
 * g0.n2_2.b and returns Unit on both paths.
 */
package io.github.gartano.gboardplus;

import g0.n2_2;

import j0.p_2;
import kotlin.Unit;

final class RestartNoticeText implements s7.e_2 {
    /**
     * The class has no fields, so this single instance can serve every caller.
     */
    public static final RestartNoticeText INSTANCE = new RestartNoticeText();

    @Override // s7.e_2
    public final Object g(Object composerArg, Object changedArg) {
        p_2 composer = (p_2) composerArg;
        // Text renders unless changedArg & 3 equals 2 and composer.x() holds; changedArg 0, 1 or 3
        // always renders it.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            n2_2.b(a7.a_2.N(R.string.restart_title, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    public RestartNoticeText() {}
}
