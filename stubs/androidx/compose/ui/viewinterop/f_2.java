// Stand-in for androidx.compose.ui.viewinterop.AndroidView_androidKt (see README, "Stand-ins"): the
// factory makes the view each pass, as the tree is recorded anew.
package androidx.compose.ui.viewinterop;

public final class f_2 {
    /** AndroidView(factory: (Context) -> View, modifier) */
    public static void a(Object factory, v0.o_2 modifier, j0.p_2 composer, int changed) {
        t1.g node = composer.add(new t1.g("view"));
        node.view = (android.view.View) ((kotlin.jvm.functions.Function1) factory).invoke(composer.k(u1.p0_2.b));
    }
}
