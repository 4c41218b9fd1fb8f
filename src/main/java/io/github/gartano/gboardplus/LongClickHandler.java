/*
 * Long-click listener that forwards each long press to GboardPlusHook.onViewLongClick, together
 * with a hook, a Context and an InputMethodService fixed at construction.
 */
package io.github.gartano.gboardplus;

import android.content.Context;
import android.inputmethodservice.InputMethodService;
import android.view.View;

public final class LongClickHandler implements View.OnLongClickListener {
    /**
     * This is the view given to the constructor and is passed first. The view actually
     * long-pressed arrives in onLongClick and is passed last, and the two need not be the same.
     */
    public final View view;
    public final GboardPlusHook hook;
    public final Context context;
    public final InputMethodService service;

    public LongClickHandler(GboardPlusHook gboardPlusHook, Context context, InputMethodService inputMethodService, View view) {
        this.view = view;
        this.hook = gboardPlusHook;
        this.context = context;
        this.service = inputMethodService;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        Context context = this.context;
        InputMethodService inputMethodService = this.service;
        return GboardPlusHook.onViewLongClick(this.view, this.hook, context, inputMethodService, view);
    }
}
