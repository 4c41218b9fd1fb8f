/*
 * Packages the locals of a deferred popup setup so the work can be posted as a Runnable and done
 * later by GboardPlusHook.runDeferredSetup. The Ref holders are shared mutable boxes, not copies,
 * so values written into them by the setup or by other code holding the same boxes are seen by
 * both sides.
 */
package io.github.gartano.gboardplus;

import android.content.Context;
import android.inputmethodservice.InputMethodService;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import kotlin.jvm.internal.Ref;

/**
 * Deferred setup {@link Runnable} posted from {@link GboardPlusHook}; it carries the captured
 * locals and forwards them to {@link GboardPlusHook#runDeferredSetup}.
 */
public final class DeferredSetupRunnable implements Runnable {
    public final Context context;
    public final float scale;
    public final ScrollView scrollView;
    public final InputMethodService service;
    public final PopupWindow popup;
    public final TextView label;
    public final LinearLayout layout;
    public final ClipboardDatabase database;
    public final GboardPlusHook hook;
    public final Ref.BooleanRef config;
    public final Ref.IntRef settings;
    public final Ref.ObjectRef theme;

    /**
     * The parameter order differs from the field order; run() forwards the values in this same
     * constructor order.
     */
    public DeferredSetupRunnable(float scale, Context context, InputMethodService service, LinearLayout layout, PopupWindow popup, ScrollView scrollView, TextView label, ClipboardDatabase database, GboardPlusHook hook, Ref.BooleanRef config, Ref.IntRef settings, Ref.ObjectRef theme) {
        this.context = context;
        this.scale = scale;
        this.scrollView = scrollView;
        this.service = service;
        this.popup = popup;
        this.label = label;
        this.layout = layout;
        this.database = database;
        this.hook = hook;
        this.config = config;
        this.settings = settings;
        this.theme = theme;
    }

    @Override
    public final void run() {
        // No field is read before this call, so the setup sees the Ref values as they are when the
        // runnable runs, not as they were at construction.
        GboardPlusHook.runDeferredSetup(scale, context, service, layout, popup, scrollView, label, database, hook, config, settings, theme);
    }
}
