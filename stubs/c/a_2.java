// Stand-in for androidx.activity.compose.ComponentActivityKt (see README, "Stand-ins").
package c;

import android.view.ViewGroup;

public final class a_2 {
    /** DefaultActivityContentLayoutParams */
    public static final ViewGroup.LayoutParams a =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
}
