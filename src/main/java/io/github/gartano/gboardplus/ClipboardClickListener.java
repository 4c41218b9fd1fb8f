/*
 * Click listener that sends a tap to GboardPlusHook.onEntryClick or to
 * GboardPlusHook.onEntryActionClick. The choice depends on which constructor built it. Both forms
 * share one set of fields, and the three Object fields hold different types per mode that onClick
 * casts back. The view that was actually clicked is always passed as the last argument.
 */
package io.github.gartano.gboardplus;

import android.content.Context;
import android.inputmethodservice.InputMethodService;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

public final class ClipboardClickListener implements View.OnClickListener {
    /**
     * Set only by the constructors: 1 for the entry-action form, 0 for the popup form. onClick
     * treats every value other than 0 like 1.
     */
    public final int mode;
    public final GboardPlusHook hook;
    public final Context context;
    public final float offset;
    public final ClipboardDatabase.Entry entry;
    /**
     * database, view and supplier are reused slots. In mode 1 they hold a ClipboardDatabase, a
     * View and an s7.a_2. In mode 0 they hold an InputMethodService, a PopupWindow and a
     * LinearLayout.
     */
    public final Object database;
    public final Object view;
    public final Object supplier;

    public ClipboardClickListener(GboardPlusHook gboardPlusHook, Context context, float f, ClipboardDatabase.Entry entry, ClipboardDatabase clipboardDatabase, View view, s7.a_2 action) {
        this.mode = 1;
        this.hook = gboardPlusHook;
        this.context = context;
        this.offset = f;
        this.entry = entry;
        this.database = clipboardDatabase;
        this.view = view;
        this.supplier = action;
    }

    /**
     * The arguments are not stored in the order given: the LinearLayout goes into supplier and the
     * service into database, which matches the casts in case 0.
     */
    public ClipboardClickListener(GboardPlusHook gboardPlusHook, Context context, InputMethodService inputMethodService, ClipboardDatabase.Entry entry, LinearLayout linearLayout, PopupWindow popupWindow, float f) {
        this.mode = 0;
        this.hook = gboardPlusHook;
        this.entry = entry;
        this.database = inputMethodService;
        this.view = popupWindow;
        this.context = context;
        this.supplier = linearLayout;
        this.offset = f;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                InputMethodService inputMethodService = (InputMethodService) this.database;
                PopupWindow popupWindow = (PopupWindow) this.view;
                LinearLayout linearLayout = (LinearLayout) this.supplier;
                float f = this.offset;
                GboardPlusHook.onEntryClick(this.hook, this.entry, inputMethodService, popupWindow, this.context, linearLayout, f, view);
                return;
            default:
                ClipboardDatabase clipboardDatabase = (ClipboardDatabase) this.database;
                View view2 = (View) this.view;
                s7.a_2 action = (s7.a_2) this.supplier;
                GboardPlusHook.onEntryActionClick(this.hook, this.context, this.offset, this.entry, clipboardDatabase, view2, action, view);
                return;
        }
    }
}
