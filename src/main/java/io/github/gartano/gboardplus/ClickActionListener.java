/*
 * Click listener for a clipboard entry row that forwards to GboardPlusHook.onEntryClick (kind 0)
 * or onEntryOptionsClick (kind 1), adding the clicked view as the last argument. Kind is fixed by
 * which constructor is used, and the shared fields source, target and container hold different
 * types in each case: the service, popup and layout for kind 0, and the database, text view and
 * r7.a_2 for kind 1.
 */
package io.github.gartano.gboardplus;

import android.content.Context;
import android.inputmethodservice.InputMethodService;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class ClickActionListener implements View.OnClickListener {
    public final int kind;
    public final GboardPlusHook hook;
    public final Context context;
    public final float density;
    public final ClipboardDatabase.Entry entry;
    public final Object source;
    public final Object target;
    public final Object container;

    public ClickActionListener(GboardPlusHook hook, Context context, float density, ClipboardDatabase.Entry entry, ClipboardDatabase clipboardDatabase, TextView textView, r7.a_2 callback) {
        this.kind = 1;
        this.hook = hook;
        this.context = context;
        this.density = density;
        this.entry = entry;
        this.source = clipboardDatabase;
        this.target = textView;
        this.container = callback;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                GboardPlusHook.onEntryClick(this.hook, this.entry, (InputMethodService) this.source, (PopupWindow) this.target, this.context, (LinearLayout) this.container, this.density, view);
                break;
            // Only the kind-1 constructor reaches this branch, so the casts to ClipboardDatabase,
            // TextView and r7.a_2 match what it stored.
            default:
                GboardPlusHook.onEntryOptionsClick(this.hook, this.context, this.density, this.entry, (ClipboardDatabase) this.source, (TextView) this.target, (r7.a_2) this.container, view);
                break;
        }
    }

    /**
     * Sets kind 0. Its parameters come in a different order from the kind-1 constructor, and the
     * two overloads are told apart by parameter types.
     */
    public ClickActionListener(GboardPlusHook hook, Context context, InputMethodService inputMethodService, ClipboardDatabase.Entry entry, LinearLayout linearLayout, PopupWindow popupWindow, float density) {
        this.kind = 0;
        this.hook = hook;
        this.entry = entry;
        this.source = inputMethodService;
        this.target = popupWindow;
        this.context = context;
        this.container = linearLayout;
        this.density = density;
    }
}
