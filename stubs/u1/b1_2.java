// Stand-in for androidx.compose.ui.platform.ComposeView (see README, "Stand-ins"): a FrameLayout that
// runs its content (a recording composition, j0.p_2) on setContent, and again from the root on the main
// looper whenever a state read by the last pass is written. A run reads the screen through tree(),
// print() and find(), and fires a node's action (t1.g).
package u1;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class b1_2 extends FrameLayout {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final j0.p_2 composer = new j0.p_2(this::invalidateContent);
    private Object content;
    private Object parent;
    private boolean pending;
    private t1.g tree = new t1.g("root");

    public b1_2(Context context) {
        super(context);
    }

    /**
     * The parent is only stored in this stub; Compose composes the content under that parent
     * context.
     */
    public void setParentCompositionContext(Object parent) {
        this.parent = parent;
    }

    public void setContent(Object content) {
        this.content = content;
        // Composes at once here; Compose's ComposeView waits until the view is attached to a
        // window.
        recompose();
    }

    private void invalidateContent() {
        synchronized (this) {
            if (pending) {
                return;
            }
            pending = true;
        }
        main.post(() -> {
            synchronized (this) {
                pending = false;
            }
            recompose();
        });
    }

    private void recompose() {
        // Only context and configuration are provided here; Compose also provides the view,
        // density, lifecycle owner and more.
        j0.j1_2 locals = new j0.j1_2();
        locals.put(p0_2.b, getContext());
        locals.put(p0_2.a, getResources().getConfiguration());
        tree = composer.compose(content, locals);
    }

    /** The root of the tree the last pass recorded. */
    public t1.g tree() {
        return tree;
    }

    /** The tree as indented text. */
    public String print() {
        return tree.print();
    }

    /** The first node whose text or test tag is the given one, or null. */
    public t1.g find(String textOrTag) {
        return tree.find(textOrTag);
    }
}
