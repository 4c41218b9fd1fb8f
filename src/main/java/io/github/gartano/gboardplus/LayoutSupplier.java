/*
 * Holds a hook, a Context, the keyboard service and a LinearLayout. When b is called, it passes
 * all four to GboardPlusHook.handleLayout and returns that result unchanged.
 */
package io.github.gartano.gboardplus;

import android.content.Context;
import android.inputmethodservice.InputMethodService;
import android.widget.LinearLayout;

public final class LayoutSupplier implements s7.a_2 {
    public final GboardPlusHook hook;
    public final Context context;
    public final InputMethodService service;
    public final LinearLayout layout;

    public LayoutSupplier(GboardPlusHook gboardPlusHook, Context context, InputMethodService inputMethodService, LinearLayout linearLayout) {
        this.hook = gboardPlusHook;
        this.context = context;
        this.service = inputMethodService;
        this.layout = linearLayout;
    }

    @Override // s7.a_2
    public final Object b() {
        GboardPlusHook gboardPlusHook = this.hook;
        Context context = this.context;
        InputMethodService inputMethodService = this.service;
        LinearLayout linearLayout = this.layout;
        // The values are captured at construction, so b always uses the layout given then, even if
        // the caller later works with a different one.
        return GboardPlusHook.handleLayout(gboardPlusHook, context, inputMethodService, linearLayout);
    }
}
