// Stand-in for androidx.compose.material3.TextKt (see README, "Stand-ins").
package g0;

public final class n2_2 {
    /** Text(text, modifier, color, fontSize, fontWeight, ..., style) */
    public static void b(String text, v0.o_2 modifier, long color, long fontSize, h2.k_2 fontWeight, long letterSpacing, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, c2.k0_2 style, j0.p_2 composer, int changed, int mask) {
        // Colour, font size, weight, style and line limits are not recorded in this stub.
        t1.g node = composer.add(new t1.g("text"));
        node.text = text;
        if (modifier != null) {
            node.tag(modifier);
        }
    }
}
