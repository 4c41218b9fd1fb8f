/*
 * Item content for the vibration section header: a stateless singleton that is called with an item
 * scope, a composer and change flags. It shows the section_vibration string through
 * MainActivityKt.ListItemText, or calls composer.L() when the flags and composer.x() allow a skip.
 */
package io.github.gartano.gboardplus;

import j0.p_2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class HapticsSectionHeader implements s7.f_2 {
    public static final HapticsSectionHeader INSTANCE = new HapticsSectionHeader();

    @Override // s7.f_2
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        v.c_2 itemScope = (v.c_2) scopeArg;
        p_2 composer = (p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // A null scope throws here, before any string is read.
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // Only changed & 17 == 16 with composer.x() can skip; e.g. changed 17 always lists the
        // text.
        if ((changed & 17) == 16 && composer.x()) {
            composer.L();
        } else {
            MainActivityKt.ListItemText(a7.a_2.N(R.string.section_vibration, composer), composer, 0);
        }
        return Unit.INSTANCE;
    }

    public HapticsSectionHeader() {}
}
