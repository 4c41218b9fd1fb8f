/*
 * Supplies the outline that clips a clipboard-row thumbnail to rounded corners, with the corner
 * radius scaled by the display density given at construction.
 */
package io.github.gartano.gboardplus;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class GboardPlusHook$buildClipboardRow$thumbView$1$2 extends ViewOutlineProvider {

    /**
     * Pixels per dp: at density 2.0 the 8dp radius is 16 px.
     */
    public final float density;

    public GboardPlusHook$buildClipboardRow$thumbView$1$2(float density) {
        this.density = density;
    }

    // Clips the thumbnail to a rounded rectangle with an 8dp corner radius.
    @Override // android.view.ViewOutlineProvider
    public final void getOutline(View v, Outline o) {
        o.setRoundRect(0, 0, v.getWidth(), v.getHeight(), density * 8.0f);
    }
}
