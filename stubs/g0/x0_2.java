// Stand-in for androidx.compose.material3.OutlinedTextFieldKt (see README, "Stand-ins"): a field node
// holds its text and onValueChange; its label is composed inside it.
package g0;

public final class x0_2 {
    public static void a(String value, Object onValueChange, v0.o_2 modifier, boolean flag, Object textStyle, Object label,
            Object placeholder, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object a12, Object a13, j0.p_2 composer, int changed, int changed1, int changed2) {
        // Placeholder, single-line mode and line limits are not recorded in this stub.
        t1.g node = new t1.g("field");
        node.value = value;
        node.action = onValueChange;
        composer.add(node, label, null);
    }
}
