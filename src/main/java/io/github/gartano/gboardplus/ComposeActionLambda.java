/*
 * Compose content callback that draws one labelled settings row, either numeric or text, from a
 * stored title, subtitle and s7.c_2 content value.
 */
package io.github.gartano.gboardplus;

import j0.p_2;
import kotlin.Unit;

public final class ComposeActionLambda implements s7.e_2 {
    public final int mode;
    public final String title;
    public final String subtitle;
    public final s7.c_2 content;

    /**
     * The fourth int is ignored; only the fifth sets mode. Mode 0 renders NumberSettingRow and any
     * other value renders TextSettingRow.
     */
    public ComposeActionLambda(String str, String str2, s7.c_2 content, int i, int i2) {
        this.mode = i2;
        this.title = str;
        this.subtitle = str2;
        this.content = content;
    }

    @Override // s7.e_2
    public final Object g(Object obj, Object obj2) {
        int i = this.mode;
        // g expects a p_2 as its first argument and an Integer as its second. The Integer is
        // unboxed but its value is not passed on, and any other type throws ClassCastException.
        p_2 composer = (p_2) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0: {
                int changed = j0.d_2.Q(1);
                MainActivityKt.NumberSettingRow(this.title, this.subtitle, this.content, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = j0.d_2.Q(1);
                MainActivityKt.TextSettingRow(this.title, this.subtitle, this.content, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
