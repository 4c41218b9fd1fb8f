/*
 * Click listener bound to a container view, a GboardPlusHook, a Context and an InputMethodService.
 * Mode 0 sends clicks to onContainerClick and any other mode to onContainerSecondaryClick, each
 * getting the captured objects plus the clicked view.
 */
package io.github.gartano.gboardplus;

import android.content.Context;
import android.inputmethodservice.InputMethodService;
import android.view.View;

public final class ViewClickAction implements View.OnClickListener {
    public final GboardPlusHook hook;
    public final Context context;
    public final InputMethodService service;
    public final View container;
    public final int mode;

    /**
     * Parameter order differs from field order: the container comes first and mode last.
     */
    public ViewClickAction(View container, GboardPlusHook hook, Context context, InputMethodService service, int mode) {
        this.hook = hook;
        this.context = context;
        this.service = service;
        this.container = container;
        this.mode = mode;
    }

    public final void onClick(View view) {
        switch (mode) {
            case 0 -> GboardPlusHook.onContainerClick(container, hook, context, service, view);
            default -> GboardPlusHook.onContainerSecondaryClick(container, hook, context, service, view);
        }
    }
}
