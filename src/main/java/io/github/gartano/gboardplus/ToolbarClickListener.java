/*
 * Bridges a popup button click to a static GboardPlusHook handler. The constructor captures
 * thirteen inputs plus mode, and onClick passes them, followed by the clicked view, to the primary
 * handler for mode 0 or to the secondary handler otherwise. The three Ref fields are shared boxes,
 * so the handlers and any other code holding them see each other's writes.
 */
package io.github.gartano.gboardplus;

import android.content.Context;
import android.inputmethodservice.InputMethodService;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import kotlin.jvm.internal.Ref;

/**
 * Click listener for the popup buttons built in {@link GboardPlusHook}. Carries every
 * captured input and forwards the click to one of two {@link GboardPlusHook} handlers,
 * chosen by {@code mode}.
 */
public final class ToolbarClickListener implements View.OnClickListener {
    public final Ref.IntRef settings;
    /**
     * This is passed through unchanged, so listeners built with different ids can share all their
     * other inputs.
     */
    public final int buttonId;
    public final GboardPlusHook hook;
    public final ClipboardDatabase database;
    public final Ref.BooleanRef config;
    public final Ref.ObjectRef theme;
    public final TextView anchorView;
    public final LinearLayout layout;
    public final Context context;
    public final float scale;
    public final ScrollView scrollView;
    public final InputMethodService service;
    public final PopupWindow popup;
    public final int mode;

    public ToolbarClickListener(Ref.IntRef settings, int buttonId, GboardPlusHook hook, ClipboardDatabase database, Ref.BooleanRef config, Ref.ObjectRef theme, TextView anchorView, LinearLayout layout, Context context, float scale, ScrollView scrollView, InputMethodService service, PopupWindow popup, int mode) {
        this.mode = mode;
        this.settings = settings;
        this.buttonId = buttonId;
        this.hook = hook;
        this.database = database;
        this.config = config;
        this.theme = theme;
        this.anchorView = anchorView;
        this.layout = layout;
        this.context = context;
        this.scale = scale;
        this.scrollView = scrollView;
        this.service = service;
        this.popup = popup;
    }

    @Override
    public final void onClick(View it) {
        switch (mode) {
            case 0:
            {
                GboardPlusHook.onPrimaryButtonClick(settings, buttonId, hook, database, config, theme, anchorView, layout, context, scale, scrollView, service, popup, it);
                return;
            }
            // Any mode other than 0, negatives included, goes to the secondary handler.
            default:
            {
                GboardPlusHook.onSecondaryButtonClick(settings, buttonId, hook, database, config, theme, anchorView, layout, context, scale, scrollView, service, popup, it);
                return;
            }
        }
    }
}
