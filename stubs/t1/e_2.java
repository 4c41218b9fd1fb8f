// Stand-in for the property setters of androidx.compose.ui.node.ComposeUiNode (see README, "Stand-ins").
// With no layout, only what the tree shows is kept: the kind a measure policy gives and the test tag.
package t1;

public final class e_2 {
    private final int property;

    e_2(int property) {
        this.property = property;
    }

    public void a(g node, Object value) {
        switch (property) {
            case 0:
                node.tag = androidx.compose.ui.platform.a_2.b((v0.o_2) value);
                break;
            case 2:
                // Compose stores the policy itself; here any value that is not a row policy, even
                // null, is recorded as column.
                node.kind = value instanceof u.e0_2 ? "row" : "column";
                break;
            default:
                // composition locals and the key hash: nothing to record
                break;
        }
    }
}
