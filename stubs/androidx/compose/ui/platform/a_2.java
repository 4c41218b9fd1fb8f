// Stand-in for androidx.compose.ui.platform.TestTagKt (see README, "Stand-ins").
package androidx.compose.ui.platform;

import v0.o_2;

public final class a_2 implements o_2 {
    private final o_2 base;
    private final String tag;

    private a_2(o_2 base, String tag) {
        this.base = base;
        this.tag = tag;
    }

    /** Modifier.testTag(tag) */
    public static o_2 a(o_2 modifier, String tag) {
        return new a_2(modifier, tag);
    }

    /** The test tag a modifier carries, or null. */
    public static String b(o_2 modifier) {
        return modifier instanceof a_2 ? ((a_2) modifier).tag : null;
    }
}
