/*
 * Deferred action for the clipboard popup that, when run, either fills the entry list through
 * GboardPlusHook.populateEntries or advances the undo countdown through GboardPlusHook.onUndoTick.
 * The two constructors take overlapping arguments in different orders and store them in one field
 * set. mode records which constructor ran so that run can cast list and text back to the right
 * types. The Ref holders are kept as the same instances the caller passed, so values the called
 * methods write through them are seen by all other code holding those Refs.
 */
package io.github.gartano.gboardplus;

import android.content.Context;
import android.inputmethodservice.InputMethodService;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import kotlin.jvm.internal.Ref;

public final class ClipboardPopupRunnable implements Runnable {
    public final int mode;
    public final LinearLayout layout;
    /**
     * list holds the undo ticker in mode 1 and an ArrayList in mode 0. text holds a LinearLayout
     * container in mode 1 and a String in mode 0. A type that does not match the mode throws
     * ClassCastException in run.
     */
    public final Object list;
    public final GboardPlusHook hook;
    public final ClipboardDatabase database;
    public final Ref.BooleanRef state;
    public final Ref.ObjectRef handle;
    public final TextView textView;
    public final Object text;
    public final Context context;
    public final Ref.IntRef callback;
    public final int position;
    public final float scale;
    public final ScrollView scrollView;
    public final InputMethodService service;
    public final PopupWindow popup;

    /**
     * Mode 1 constructor. The container argument is kept in text and cast back to LinearLayout for
     * onUndoTick.
     */
    public ClipboardPopupRunnable(LinearLayout linearLayout, GboardPlusHook$showClipboardPopup$undoTicker$1 undoTicker, GboardPlusHook gboardPlusHook, ClipboardDatabase clipboardDatabase, Ref.BooleanRef state, Ref.ObjectRef handle, TextView textView, LinearLayout container, Context context, Ref.IntRef callback, int i, float f, ScrollView scrollView, InputMethodService inputMethodService, PopupWindow popupWindow) {
        this.mode = 1;
        this.layout = linearLayout;
        this.list = undoTicker;
        this.hook = gboardPlusHook;
        this.database = clipboardDatabase;
        this.state = state;
        this.handle = handle;
        this.textView = textView;
        this.text = container;
        this.context = context;
        this.callback = callback;
        this.position = i;
        this.scale = f;
        this.scrollView = scrollView;
        this.service = inputMethodService;
        this.popup = popupWindow;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                // Arguments follow populateEntries' parameter list, not the constructor's order,
                // so the stored values reach it in a different sequence than they were given.
                GboardPlusHook.populateEntries(this.layout, (ArrayList) this.list, this.context, this.callback, this.position, this.hook, this.scale, this.scrollView, (String) this.text, this.state, this.database, this.service, this.popup, this.handle, this.textView);
                return;
            default:
                GboardPlusHook.onUndoTick(this.layout, (GboardPlusHook$showClipboardPopup$undoTicker$1) this.list, this.hook, this.database, this.state, this.handle, this.textView, (LinearLayout) this.text, this.context, this.callback, this.position, this.scale, this.scrollView, this.service, this.popup);
                return;
        }
    }

    /**
     * Mode 0 constructor. The ArrayList and the String are stored untyped in list and text.
     */
    public ClipboardPopupRunnable(LinearLayout linearLayout, ArrayList arrayList, Context context, Ref.IntRef callback, int i, GboardPlusHook gboardPlusHook, float f, ScrollView scrollView, String str, Ref.BooleanRef state, ClipboardDatabase clipboardDatabase, InputMethodService inputMethodService, PopupWindow popupWindow, Ref.ObjectRef handle, TextView textView) {
        this.mode = 0;
        this.layout = linearLayout;
        this.list = arrayList;
        this.context = context;
        this.callback = callback;
        this.position = i;
        this.hook = gboardPlusHook;
        this.scale = f;
        this.scrollView = scrollView;
        this.text = str;
        this.state = state;
        this.database = clipboardDatabase;
        this.service = inputMethodService;
        this.popup = popupWindow;
        this.handle = handle;
        this.textView = textView;
    }
}
