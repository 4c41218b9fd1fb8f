/*
 * Forwards a click to GboardPlusHook.onAnchorClicked with the hook, anchor view and scale fixed at
 * construction, passing the clicked view as the last argument.
 */
package io.github.gartano.gboardplus;

import android.view.View;

public final class AnchorClickListener implements View.OnClickListener {
    public final GboardPlusHook hook;
    public final View anchor;
    public final float scale;

    public AnchorClickListener(View anchor, GboardPlusHook hook, float scale) {
        this.hook = hook;
        this.anchor = anchor;
        this.scale = scale;
    }

    @Override
    public final void onClick(View it) {
        GboardPlusHook.onAnchorClicked(this.hook, this.anchor, this.scale, it);
    }
}
