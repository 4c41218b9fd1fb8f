/*
 * Holds everything the clipboard popup needs for a refresh and, on each b() call, hands it all to
 * the static GboardPlusHook.onPopupRefresh, returning that method's result unchanged.
 */
package io.github.gartano.gboardplus;

import android.content.Context;
import android.inputmethodservice.InputMethodService;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import kotlin.jvm.internal.Ref;

public final class ClipboardPopupAction implements s7.a_2 {
    public final GboardPlusHook hook;
    public final ClipboardDatabase database;
    /**
     * The Kotlin Ref holders are stored as holders rather than as their current values, so every
     * b() call passes the same mutable cells and onPopupRefresh sees whatever they contain at that
     * moment.
     */
    public final Ref.BooleanRef dialog;
    public final Ref.ObjectRef handler;
    public final TextView textView;
    public final LinearLayout layout;
    public final Context context;
    public final Ref.IntRef listener;
    /**
     * The mode and scale are only passed through; this class never branches on them.
     */
    public final int mode;
    public final float scale;
    public final ScrollView scrollView;
    public final InputMethodService service;
    public final PopupWindow popup;

    public ClipboardPopupAction(GboardPlusHook gboardPlusHook, ClipboardDatabase clipboardDatabase, Ref.BooleanRef dialog, Ref.ObjectRef handler, TextView textView, LinearLayout linearLayout, Context context, Ref.IntRef listener, int mode, float scale, ScrollView scrollView, InputMethodService inputMethodService, PopupWindow popupWindow) {
        this.hook = gboardPlusHook;
        this.database = clipboardDatabase;
        this.dialog = dialog;
        this.handler = handler;
        this.textView = textView;
        this.layout = linearLayout;
        this.context = context;
        this.listener = listener;
        this.mode = mode;
        this.scale = scale;
        this.scrollView = scrollView;
        this.service = inputMethodService;
        this.popup = popupWindow;
    }

    /**
     * The field values are handed over each time the method runs, so one instance can trigger any
     * number of refreshes with the same targets.
     */
    @Override // s7.a_2
    public final Object b() {
        InputMethodService inputMethodService = this.service;
        PopupWindow popupWindow = this.popup;
        // onPopupRefresh takes the database before the hook, which is the reverse of the
        // constructor's order, so any change to that signature must keep this call in step.
        return GboardPlusHook.onPopupRefresh(this.database, this.hook, this.dialog, this.handler, this.textView, this.layout, this.context, this.listener, this.mode, this.scale, this.scrollView, inputMethodService, popupWindow);
    }
}
