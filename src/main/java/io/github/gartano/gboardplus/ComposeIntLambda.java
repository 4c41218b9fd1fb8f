package io.github.gartano.gboardplus;

import j0.p_2;
import kotlin.Unit;

public final class ComposeIntLambda implements s7.e_2 {
    public final int mode;
    public final boolean enabled;
    public final int flags;

    /**
     * The second int is dropped. The third becomes flags and is passed last to ToggleIcon, while
     * Q always gets 1.
     */
    public ComposeIntLambda(int i, int i2, int i3, boolean z) {
        this.mode = i;
        this.enabled = z;
        this.flags = i3;
    }

    @Override // s7.e_2
    public final Object g(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        ((Integer) obj2).intValue();
        int changed = j0.d_2.Q(1);
        MainActivityKt.ToggleIcon(this.mode, this.enabled, composer, changed, this.flags);
        return Unit.INSTANCE;
    }
}
