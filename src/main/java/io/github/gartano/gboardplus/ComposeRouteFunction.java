/*
 * Deferred re-call of MainActivityKt.SettingsCard. f receives a composer and an Integer, checks
 * the Integer's type, and calls SettingsCard with the two captured values and a flag word derived
 * from changed.
 */
package io.github.gartano.gboardplus;

import j0.d_2;
import j0.p_2;

import r0.a_2;

import r7.e_2;
import kotlin.Unit;

/**
 * Re-invokes SettingsCard with the captured colour (sessionId) and content (colorScheme).
 */
public final class ComposeRouteFunction implements e_2 {
    public final long sessionId;
    public final a_2 colorScheme;
    public final int changed;

    public ComposeRouteFunction(long sessionId, a_2 colorScheme, int changed) {
        this.sessionId = sessionId;
        this.colorScheme = colorScheme;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        int updatedFlags;
        p_2 composer = (p_2) composerArg;
        ((Integer) changedArg).getClass();
        // The lowest bit is set before d_2.Q, so changed 6 is passed as 7, and 7 stays 7.
        updatedFlags = d_2.Q(this.changed | 1);
        MainActivityKt.SettingsCard(this.sessionId, this.colorScheme, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
