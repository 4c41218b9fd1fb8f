// Stand-in for androidx.compose.material3.SwitchKt (see README, "Stand-ins").
package androidx.compose.material3;

public final class a_2 {
    /** Switch(checked, onCheckedChange, modifier, ...); the flag slot is not the enabled state */
    public static void a(boolean checked, Object onCheckedChange, v0.o_2 modifier, boolean flag, Object colors, j0.p_2 composer,
            int changed) {
        // colors is ignored here, where the real Switch paints with it.
        t1.g node = composer.add(new t1.g("switch").tag(modifier));
        node.value = checked;
        node.action = onCheckedChange;
    }
}
