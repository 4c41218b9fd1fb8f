/*
 * Click listener that forwards each click to GboardPlusHook.onValueClick with the hook, the
 * captured view and float value, and the clicked view. The constructor takes the view before the
 * hook.
 */
package io.github.gartano.gboardplus;

import android.view.View;

public final class ValueClickAction implements View.OnClickListener {
    public final GboardPlusHook hook;
    public final View view;
    public final float value;

    public ValueClickAction(View view, GboardPlusHook hook, float value) {
        this.hook = hook;
        this.view = view;
        this.value = value;
    }

    public final void onClick(View clicked) {
        GboardPlusHook.onValueClick(hook, view, value, clicked);
    }
}
