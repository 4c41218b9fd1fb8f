/*
 * Calls one of three GboardPlusHook popup actions from b() with the captured service, context and
 * popup, and returns that call's result. The three constructors take the same three types in
 * different orders, and that order alone decides kind: (service, context, popup) gives 2,
 * (service, popup, context) gives 0, and (popup, service, context) gives 1.
 */
package io.github.gartano.gboardplus;

import android.content.Context;
import android.inputmethodservice.InputMethodService;
import android.widget.PopupWindow;

public final class PopupActionFactory implements r7.a_2 {
    // Selects which popup action runs; set by the chosen constructor
    public final int kind;
    public final InputMethodService service;
    public final Context context;
    public final PopupWindow popup;

    public PopupActionFactory(InputMethodService service, Context context, PopupWindow popup) {
        this.kind = 2;
        this.service = service;
        this.context = context;
        this.popup = popup;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                return GboardPlusHook.popupPrimaryAction(this.service, this.context, this.popup);
            case 1:
                return GboardPlusHook.popupSecondaryAction(this.service, this.context, this.popup);
            // Kind 2 lands here.
            default:
                return GboardPlusHook.popupTertiaryAction(this.service, this.context, this.popup);
        }
    }

    public PopupActionFactory(InputMethodService service, PopupWindow popup, Context context) {
        this.kind = 0;
        this.service = service;
        this.popup = popup;
        this.context = context;
    }

    public PopupActionFactory(PopupWindow popup, InputMethodService service, Context context) {
        this.kind = 1;
        this.popup = popup;
        this.service = service;
        this.context = context;
    }
}
