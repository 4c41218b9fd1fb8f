/*
 * Captures everything GboardPlusHook.loadClipboardPanel needs and calls it from b(), returning its
 * result. The three Ref holders are mutable cells, so any change loadClipboardPanel makes to the
 * filter flag, query or counter is seen by other code holding the same Ref objects.
 */
package io.github.gartano.gboardplus;

import android.content.Context;
import android.inputmethodservice.InputMethodService;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import kotlin.jvm.internal.Ref;

public final class PanelContentFactory implements r7.a_2 {
    public final GboardPlusHook hook;
    public final ClipboardDatabase database;
    public final Ref.BooleanRef filterFlag;
    public final Ref.ObjectRef query;
    public final TextView textView;
    public final LinearLayout container;
    public final Context context;
    public final Ref.IntRef counter;
    public final int limit;
    public final ScrollView scrollView;
    public final float density;
    public final InputMethodService service;
    public final PopupWindow popup;

    /**
     * Only stores references; nothing is loaded until b() runs, and each call to b() runs
     * loadClipboardPanel again.
     */
    public PanelContentFactory(GboardPlusHook hook, ClipboardDatabase database, Ref.BooleanRef filterFlag, Ref.ObjectRef query, TextView textView, LinearLayout container, Context context, Ref.IntRef counter, int limit, ScrollView scrollView, float density, InputMethodService service, PopupWindow popup) {
        this.hook = hook;
        this.database = database;
        this.filterFlag = filterFlag;
        this.query = query;
        this.textView = textView;
        this.container = container;
        this.context = context;
        this.counter = counter;
        this.limit = limit;
        this.scrollView = scrollView;
        this.density = density;
        this.service = service;
        this.popup = popup;
    }

    @Override
    public final Object b() {
        // Argument order differs from field order: database comes before hook, following
        // loadClipboardPanel's parameter list rather than the constructor's.
        return GboardPlusHook.loadClipboardPanel(this.database, this.hook, this.filterFlag, this.query, this.textView, this.container, this.context, this.counter, this.limit, this.scrollView, this.density, this.service, this.popup);
    }
}
