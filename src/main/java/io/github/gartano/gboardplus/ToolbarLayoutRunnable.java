/*
 * Resizes a toolbar when run: it asks the hook for the enter key's height inside container,
 * derives the toolbar height from it and hook.cachedMultiplier, and writes that into the toolbar's
 * layout params. It then sets the text size of every direct TextView child from
 * hook.cachedBtnMultiplier, limited by what fits the new height. Everything but the two
 * multipliers is fixed at construction, and the multipliers are read from the hook when run()
 * executes, not when the runnable is created.
 */
package io.github.gartano.gboardplus;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.robv.android.xposed.XposedBridge;

import kotlin.ranges.RangesKt;

/**
 * Toolbar-resize {@link Runnable} posted from {@link GboardPlusHook}. Sizes the toolbar from the
 * enter key's height (or a fallback height) and scales the emoji text of its buttons to match.
 */
public final class ToolbarLayoutRunnable implements Runnable {
    public final ViewGroup container;
    /**
     * Pixels per scaled unit, used both for the 14-unit height floor and to turn the final height
     * back into sp.
     */
    public final float scale;
    public final int fallbackHeight;
    public final LinearLayout toolbar;
    public final GboardPlusHook hook;

    public ToolbarLayoutRunnable(GboardPlusHook hook, ViewGroup container, float scale, int fallbackHeight, LinearLayout toolbar) {
        this.hook = hook;
        this.container = container;
        this.scale = scale;
        this.fallbackHeight = fallbackHeight;
        this.toolbar = toolbar;
    }

    @Override
    public final void run() {
        // A result of zero or less means no usable enter key, and fallbackHeight is used as is.
        int enterH = hook.findEnterKeyHeight(container);
        // Example: with scale 3 the floor is 42 px, and enterH 150 with multiplier 1.0 gives
        // max(42, 90) = 90 px.
        int tbHeight = enterH > 0
                ? Math.max((int)(14 * scale), (int)(0.6f * enterH * hook.cachedMultiplier))
                : fallbackHeight;
        // The existing params object is changed and then set back, so the toolbar picks up the new
        // height.
        ViewGroup.LayoutParams tlp = toolbar.getLayoutParams();
        tlp.height = tbHeight;
        toolbar.setLayoutParams(tlp);
        // Scale emoji with the button multiplier,
        // capped so it still fits the toolbar height.
        float emojiSp = RangesKt.coerceIn(18f * hook.cachedBtnMultiplier, 9f, 40f);
        // Converts pixels to scaled units with 5% headroom. For example, 90 px at scale 3 gives
        // 28.5 sp. This cap can push the size below 9.
        float maxFit = (tbHeight / scale) * 0.95f;
        if (emojiSp > maxFit) emojiSp = maxFit;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            // Only TextView children are resized, and other children keep their size.
            if (child instanceof TextView) {
                ((TextView) child).setTextSize(emojiSp);
            }
        }
        XposedBridge.log(hook.TAG + " [KB] toolbar h=" + tbHeight + " ref=" + enterH + " emojiSp=" + emojiSp);
    }
}
