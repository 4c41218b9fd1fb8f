// Stand-in for the node factory of androidx.compose.ui.node.ComposeUiNode (see README, "Stand-ins").
package t1;

public final class k_2 {
    /** A layout node; its measure policy names its kind. */
    public g a() {
        return new g("layout");
    }
}
