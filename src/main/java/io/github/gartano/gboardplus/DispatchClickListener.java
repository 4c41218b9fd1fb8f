/*
 * Routes a click to one of two GboardPlusHook handlers, onContainerClick for kind 0 and
 * onContainerSecondaryClick for any other kind, passing the captured anchor, hook, context and
 * input method service along with the clicked view.
 */
package io.github.gartano.gboardplus;

import android.content.Context;
import android.inputmethodservice.InputMethodService;
import android.view.View;

public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final View anchor;
    public final GboardPlusHook hook;
    public final Context context;
    public final InputMethodService service;

    public DispatchClickListener(View anchor, GboardPlusHook hook, Context context, InputMethodService service, int kind) {
        // No range check is made, so 1, 2 or -1 all select the secondary handler.
        this.kind = kind;
        this.anchor = anchor;
        this.hook = hook;
        this.context = context;
        this.service = service;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                GboardPlusHook.onContainerClick(this.anchor, this.hook, this.context, this.service, view);
                return;
            default:
                GboardPlusHook.onContainerSecondaryClick(this.anchor, this.hook, this.context, this.service, view);
                return;
        }
    }
}
