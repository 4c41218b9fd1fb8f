/*
 * Compose content callback that draws PrimaryActionButton with the stored label, enabled flag and
 * s7.a_2 value.
 */
package io.github.gartano.gboardplus;

import j0.p_2;
import kotlin.Unit;

public final class ComposeContentLambda implements s7.e_2 {
    public final String label;
    public final boolean enabled;
    public final s7.a_2 supplier;
    public final int flags;

    public ComposeContentLambda(String str, boolean z, s7.a_2 supplier, int i) {
        this.label = str;
        this.enabled = z;
        this.supplier = supplier;
        this.flags = i;
    }

    @Override // s7.e_2
    public final Object g(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of flags is always set before Q, so flags 0 becomes 1 and flags 6 becomes 7.
        int changed = j0.d_2.Q(this.flags | 1);
        MainActivityKt.PrimaryActionButton(this.label, this.enabled, this.supplier, composer, changed);
        return Unit.INSTANCE;
    }
}
