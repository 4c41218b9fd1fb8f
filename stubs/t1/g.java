// Stand-in for androidx.compose.ui.node.ComposeUiNode (see README, "Stand-ins"): a node of the
// recorded tree, with what a run can read (kind, text, tag, values) and the actions it can fire.
package t1;

import java.util.ArrayList;
import java.util.List;
import kotlin.ranges.ClosedFloatingPointRange;

/**
 * Compose's ComposeUiNode is an interface of layout properties; this stub is a concrete tree node
 * that keeps texts, tags, values and callbacks, so that a run can read the screen and fire
 * actions.
 */
public final class g {
    /** Companion */
    public static final Object c = new Object();

    public final List<g> children = new ArrayList<>();
    public g parent;
    public String kind;
    public String text;
    public String tag;
    public Object value;
    public boolean enabled = true;
    public Object range;
    /** onClick / onCheckedChange / onValueChange / onDismissRequest */
    public Object action;
    /** onValueChangeFinished */
    public Object finish;
    public android.view.View view;

    public g(String kind) {
        this.kind = kind;
    }

    public g tag(v0.o_2 modifier) {
        tag = androidx.compose.ui.platform.a_2.b(modifier);
        return this;
    }

    // ---- reading ----

    /** The first node, this one or below, whose text or tag is the given one. */
    public g find(String textOrTag) {
        for (g node : all()) {
            if (textOrTag.equals(node.text) || textOrTag.equals(node.tag)) {
                return node;
            }
        }
        return null;
    }

    /** The first node of a kind, this one or below. */
    public g first(String kind) {
        for (g node : all()) {
            if (kind.equals(node.kind)) {
                return node;
            }
        }
        return null;
    }

    /** The nearest node of a kind above this one. */
    public g up(String kind) {
        g node = parent;
        while (node != null && !kind.equals(node.kind)) {
            node = node.parent;
        }
        return node;
    }

    /** This node and all below it, in tree order. */
    public List<g> all() {
        List<g> out = new ArrayList<>();
        out.add(this);
        for (g child : children) {
            out.addAll(child.all());
        }
        return out;
    }

    /** The texts below this node, in tree order. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        for (g node : all()) {
            if (node.text != null) {
                out.add(node.text);
            }
        }
        return out;
    }

    /** The tree as indented text, one node a line. */
    public String print() {
        StringBuilder out = new StringBuilder();
        print(out, "");
        return out.toString();
    }

    private void print(StringBuilder out, String indent) {
        out.append(indent).append(kind);
        if (text != null) {
            out.append(" \"").append(text).append('"');
        }
        if (value != null) {
            out.append(" value=").append(value instanceof String ? "\"" + value + "\"" : value);
        }
        if (tag != null) {
            out.append(" tag=").append(tag);
        }
        if (!enabled) {
            out.append(" disabled");
        }
        if (view != null) {
            out.append(' ').append(view.getClass().getSimpleName());
        }
        out.append('\n');
        for (g child : children) {
            child.print(out, indent + "  ");
        }
    }

    // ---- actions: each calls the stored callback; the owner runs its content again on the main looper ----

    public void click() {
        // Only click checks enabled in this stub; toggle, slide and type fire even on a disabled
        // node, while in Compose a disabled switch, slider or text field ignores input.
        if (enabled) {
            ((kotlin.jvm.functions.Function0) action).invoke();
        }
    }

    public void toggle() {
        ((kotlin.jvm.functions.Function1) action).invoke(!(Boolean) value);
    }

    /** Drags a slider to v (kept in its range) and lets go. */
    public void slide(float v) {
        ClosedFloatingPointRange bounds = (ClosedFloatingPointRange) range;
        ((kotlin.jvm.functions.Function1) action).invoke(Math.max((Float) bounds.getStart(), Math.min((Float) bounds.getEndInclusive(), v)));
        ((kotlin.jvm.functions.Function0) finish).invoke();
    }

    /** Replaces a text field's text. */
    public void type(String text) {
        ((kotlin.jvm.functions.Function1) action).invoke(text);
    }

    /** Dismisses a dialog from outside (back press or a tap beside it). */
    public void dismiss() {
        ((kotlin.jvm.functions.Function0) action).invoke();
    }
}
