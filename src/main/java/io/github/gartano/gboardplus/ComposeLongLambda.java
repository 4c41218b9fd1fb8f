/*
 * Compose content callback that draws SettingsCard with a stored long color and r0.a_2 content.
 */
package io.github.gartano.gboardplus;

import j0.p_2;
import kotlin.Unit;

public final class ComposeLongLambda implements s7.e_2 {
    public final long color;
    public final r0.a_2 content;
    public final int flags;

    public ComposeLongLambda(long color, r0.a_2 content, int i) {
        this.color = color;
        this.content = content;
        this.flags = i;
    }

    @Override // s7.e_2
    public final Object g(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        ((Integer) obj2).intValue();
        // flags is ORed with 1 before Q. For example, 4 becomes 5, while an odd value stays the
        // same.
        int changed = j0.d_2.Q(this.flags | 1);
        MainActivityKt.SettingsCard(this.color, this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
