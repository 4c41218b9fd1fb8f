// Stand-in for an R8-merged library class (see README, "Stand-ins"): ViewTreeSavedStateRegistryOwner
// (the owner a view tree holds).
package c7;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public final class a_2 {
    private static final Map<View, Object> savedStateOwners = new WeakHashMap<>();

    public static Object u(View view) {
        // Only the view itself is checked; the real lookup also searches the view's parents.
        return savedStateOwners.get(view);
    }

    public static void K(View view, Object owner) {
        savedStateOwners.put(view, owner);
    }
}
