package io.github.gartano.gboardplus;

import android.content.Context;
import android.inputmethodservice.InputMethodService;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import kotlin.jvm.internal.Ref;

/**
 * Holds every value the clipboard panel loader needs and passes them on only when b() runs, so the
 * panel is built at call time rather than at construction.
 */
public final class PanelContentFactory implements r7.a_2 {
    public final GboardPlusHook hook;
    public final ClipboardDatabase database;
    public final Ref.BooleanRef listRef;
    public final Ref.ObjectRef filterRef;
    public final TextView textView;
    public final LinearLayout container;
    public final Context context;
    public final Ref.IntRef selectionRef;
    public final int maxHeight;
    public final ScrollView scrollView;
    public final float density;
    public final InputMethodService service;
    public final PopupWindow popup;

    public PanelContentFactory(GboardPlusHook hook, ClipboardDatabase database, Ref.BooleanRef listRef, Ref.ObjectRef filterRef, TextView textView, LinearLayout container, Context context, Ref.IntRef selectionRef, int maxHeight, ScrollView scrollView, float density, InputMethodService service, PopupWindow popup) {
        this.hook = hook;
        this.database = database;
        this.listRef = listRef;
        this.filterRef = filterRef;
        this.textView = textView;
        this.container = container;
        this.context = context;
        this.selectionRef = selectionRef;
        this.maxHeight = maxHeight;
        this.scrollView = scrollView;
        this.density = density;
        this.service = service;
        this.popup = popup;
    }

    @Override
    public final Object b() {
        // Argument order differs from the constructor, with database before hook. It must match
        // loadClipboardPanel's parameter list.
        return GboardPlusHook.loadClipboardPanel(this.database, this.hook, this.listRef, this.filterRef, this.textView, this.container, this.context, this.selectionRef, this.maxHeight, this.scrollView, this.density, this.service, this.popup);
    }
}
