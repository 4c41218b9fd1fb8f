// Stand-in for androidx.compose.material3.ButtonKt (see README, "Stand-ins"): a button node holds its
// onClick; its content (the label) is composed inside it.
package g0;

import j0.p_2;

public final class c1_2 {
    /** Button(onClick, modifier, enabled, ..., content: RowScope) */
    public static void a(Object onClick, v0.o_2 modifier, boolean enabled, Object content, p_2 composer, int changed) {
        button("button", onClick, modifier, content, composer).enabled = enabled;
    }

    /** OutlinedButton(onClick, modifier, ..., content: RowScope); the flag slot is not the enabled state */
    public static void d(Object onClick, v0.o_2 modifier, boolean flag, Object shape, Object colors, Object elevation, Object border,
            Object content, p_2 composer, int changed) {
        // In this stub the shape, colours, elevation and border are dropped, and nothing is drawn.
        button("outlinedButton", onClick, modifier, content, composer);
    }

    /** TextButton(onClick, modifier, ..., content: RowScope); the flag slot is not the enabled state */
    public static void e(Object onClick, v0.o_2 modifier, boolean flag, Object shape, Object colors, Object border, Object content,
            p_2 composer, int changed) {
        button("textButton", onClick, modifier, content, composer);
    }

    private static t1.g button(String kind, Object onClick, v0.o_2 modifier, Object content, p_2 composer) {
        t1.g node = new t1.g(kind);
        node.action = onClick;
        if (modifier != null) {
            node.tag(modifier);
        }
        return composer.add(node, content, u.f0_2.a);
    }
}
