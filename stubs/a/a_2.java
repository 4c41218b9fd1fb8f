// Stand-in for R8-merged statics (see README, "Stand-ins"): resources() and LazyColumn, which
// composes every item.
package a;

import android.content.Context;
import android.content.res.Resources;

import j0.p_2;

public final class a_2 {
    /** LocalContext.current.resources */
    public static Resources T(p_2 composer) {
        return ((Context) composer.k(u1.p0_2.b)).getResources();
    }

    /** LazyColumn(modifier, state, contentPadding, verticalArrangement, ..., content) */
    public static void b(v0.o_2 modifier, Object state, Object contentPadding, Object verticalArrangement, Object horizontalAlignment,
            Object flingBehavior, boolean userScrollEnabled, Object content, p_2 composer, int changed) {
        // The state, padding, arrangement, alignment, fling and scroll-enabled arguments go unused
        // here; the real LazyColumn applies them.
        v.g scope = new v.g();
        ((kotlin.jvm.functions.Function1) content).invoke(scope);
        composer.open(new t1.g("list").tag(modifier), "list");
        for (Object item : scope.items) {
            // each item keeps its slots under its own key, whichever items come before it
            composer.open(new t1.g("item"), ((r0.a_2) item).key);
            ((r0.a_2) item).e(v.c_2.a, composer, 0);
            composer.close();
        }
        composer.close();
    }
}
