/*
 * Deferred call on the keyboard service's popup that shows, updates or closes it through
 * GboardPlusHook, depending on which constructor built it. All three constructors take the same
 * three types, and only their order selects the mode. Swapping two arguments at a call site
 * therefore silently changes the action.
 */
package io.github.gartano.gboardplus;

import android.content.Context;
import android.inputmethodservice.InputMethodService;
import android.widget.PopupWindow;

public final class ContextSupplier implements s7.a_2 {
    public final int mode;
    public final InputMethodService service;
    public final Context context;
    public final PopupWindow popup;

    /**
     * The order service, context, popup gives mode 2, which b sends to closeServicePopup.
     */
    public ContextSupplier(InputMethodService inputMethodService, Context context, PopupWindow popupWindow) {
        this.mode = 2;
        this.service = inputMethodService;
        this.context = context;
        this.popup = popupWindow;
    }

    @Override // s7.a_2
    public final Object b() {
        switch (this.mode) {
            case 0: {
                PopupWindow popupWindow = this.popup;
                Context context = this.context;
                return GboardPlusHook.showServicePopup(this.service, context, popupWindow);
            }
            case 1:
                return GboardPlusHook.updateServicePopup(this.service, this.context, this.popup);
            default: {
                Context context = this.context;
                PopupWindow popupWindow = this.popup;
                return GboardPlusHook.closeServicePopup(this.service, context, popupWindow);
            }
        }
    }

    /**
     * The order service, popup, context gives mode 0, which b sends to showServicePopup.
     */
    public ContextSupplier(InputMethodService inputMethodService, PopupWindow popupWindow, Context context) {
        this.mode = 0;
        this.service = inputMethodService;
        this.popup = popupWindow;
        this.context = context;
    }

    /**
     * The order popup, service, context gives mode 1, which b sends to updateServicePopup.
     */
    public ContextSupplier(PopupWindow popupWindow, InputMethodService inputMethodService, Context context) {
        this.mode = 1;
        this.popup = popupWindow;
        this.service = inputMethodService;
        this.context = context;
    }
}
