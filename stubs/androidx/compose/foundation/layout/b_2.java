// Stand-in for androidx.compose.foundation.layout.PaddingKt (see README, "Stand-ins"). With no layout,
// padding leaves the modifier as it is.
package androidx.compose.foundation.layout;

import v0.o_2;

public final class b_2 {
    public static o_2 e(o_2 m, float all) {
        return m;
    }

    public static o_2 f(o_2 m, float horizontal, float vertical) {
        return m;
    }

    public static o_2 h(o_2 m, float start, float top, float end, int mask) {
        return m;
    }
}
