/*
 * Compose content callback that draws one Toggle row from the captured values. It passes the
 * composer taken from g's first argument and does not forward the unboxed Integer second argument.
 */
package io.github.gartano.gboardplus;

import j0.p_2;
import kotlin.Unit;

public final class ComposeStateLambda implements s7.e_2 {
    public final int id;
    public final String name;
    public final String label;
    public final boolean enabled;
    public final String tag;
    public final s7.c_2 renderer;
    public final int flags;
    public final int size;

    /**
     * Parameters are stored in order. Only flags has bit 0 forced on before Q; size goes through
     * untouched as Toggle's last argument.
     */
    public ComposeStateLambda(int i, String str, String str2, boolean z, String str3, s7.c_2 renderer, int i2, int i3) {
        this.id = i;
        this.name = str;
        this.label = str2;
        this.enabled = z;
        this.tag = str3;
        this.renderer = renderer;
        this.flags = i2;
        this.size = i3;
    }

    @Override // s7.e_2
    public final Object g(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        ((Integer) obj2).intValue();
        int changed = j0.d_2.Q(this.flags | 1);
        // Argument order follows the constructor, except that the composer and Q's result sit
        // between renderer and size.
        MainActivityKt.Toggle(this.id, this.name, this.label, this.enabled, this.tag, this.renderer, composer, changed, this.size);
        return Unit.INSTANCE;
    }
}
