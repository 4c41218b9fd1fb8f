// Stand-in for androidx.lifecycle's ViewTreeLifecycleOwner and ViewTreeViewModelStoreOwner (see README,
// "Stand-ins"): the owners a view tree holds.
package androidx.lifecycle;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public final class l0_2 {
    private static final Map<View, Object> lifecycleOwners = new WeakHashMap<>();
    private static final Map<View, Object> viewModelStoreOwners = new WeakHashMap<>();

    public static Object e(View view) {
        // Only the view itself is looked up; the real lookups also walk up the view's parents.
        return lifecycleOwners.get(view);
    }

    public static void h(View view, Object owner) {
        lifecycleOwners.put(view, owner);
    }

    public static Object f(View view) {
        return viewModelStoreOwners.get(view);
    }

    public static void i(View view, Object owner) {
        viewModelStoreOwners.put(view, owner);
    }
}
