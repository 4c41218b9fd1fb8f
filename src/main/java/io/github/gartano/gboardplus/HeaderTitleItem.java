/*
 * Item content that heads the settings list with two lines of text, the title and the subtitle
 * strings. It is a stateless singleton called with an item scope, a composer and change flags.
 * Both texts are skipped together when the flags allow it.
 */
package io.github.gartano.gboardplus;

import g0.n2_2;
import g0.q2;
import g0.r2_2;

import h2.k_2;

import j0.h2_2;
import j0.p_2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class HeaderTitleItem implements s7.f_2 {
    public static final HeaderTitleItem INSTANCE = new HeaderTitleItem();

    @Override // s7.f_2
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        v.c_2 itemScope = (v.c_2) scopeArg;
        p_2 composer = (p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // A null scope throws here, so a bad call fails before any text is read.
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // Mask 17 keeps bits 0 and 4. Only a result of 16, e.g. changed 16 or 18, together with
        // composer.x() skips both texts.
        if ((changed & 17) == 16 && composer.x()) {
            composer.L();
        } else {
            String title = a7.a_2.N(R.string.title, composer);
            h2_2 typographyLocal = r2_2.a;
            // Title and subtitle share one typography lookup but use different styles (g and l)
            // and colors: accentColor versus the scheme's s field.
            n2_2.b(title, null, MainActivityKt.accentColor, 0L, k_2.i, 0L, 0L, 0, false, 0, 0, ((q2) composer.k(typographyLocal)).g, composer, 196992, 65498);
            n2_2.b(a7.a_2.N(R.string.subtitle, composer), null, ((g0.a0_2) composer.k(g0.c0_2.a)).s, 0L, null, 0L, 0L, 0, false, 0, 0, ((q2) composer.k(typographyLocal)).l, composer, 0, 65530);
        }
        return Unit.INSTANCE;
    }

    public HeaderTitleItem() {}
}
