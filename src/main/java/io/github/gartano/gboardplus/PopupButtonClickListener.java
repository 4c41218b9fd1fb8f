/*
 * Click listener for the clipboard popup's buttons that sends each click to one of three static
 * handlers in GboardPlusHook. Mode 0 calls onPrimaryButtonClick, mode 1 calls
 * onSecondaryButtonClick, and any other mode calls onTertiaryButtonClick. All three get the same
 * fifteen arguments: scale, context, service, the clicked view, both layouts, the popup, scroll
 * and text views, database, undoTicker, hook and the three Ref holders. The first constructor
 * fixes the mode to 2, and the second takes it as a parameter. The Ref holders are kept as
 * holders, so each click sees their current contents.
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

public final class PopupButtonClickListener implements View.OnClickListener {
    /**
     * 0 and 1 pick the primary and secondary handlers; every other value, including the 2 set by
     * the first constructor, picks the tertiary handler.
     */
    public final int mode;
    public final GboardPlusHook hook;
    public final LinearLayout layout;
    /**
     * The same undoTicker object is passed to every handler whichever branch runs; this class
     * never reads it.
     */
    public final GboardPlusHook$showClipboardPopup$undoTicker$1 undoTicker;
    public final ClipboardDatabase database;
    public final Ref.BooleanRef dialog;
    public final Ref.ObjectRef handler;
    public final TextView textView;
    /**
     * In both constructors the second LinearLayout parameter lands here and the first lands in
     * layout; the handlers receive layout and then bottomLayout.
     */
    public final LinearLayout bottomLayout;
    public final Context context;
    public final Ref.IntRef listener;
    public final float scale;
    public final ScrollView scrollView;
    public final InputMethodService service;
    public final PopupWindow popup;

    /**
     * Here the mode is fixed to 2, so every click from an instance built this way reaches
     * onTertiaryButtonClick. The parameter order differs from the second constructor's, and
     * callers must match each one exactly because several parameters share a type.
     */
    public PopupButtonClickListener(float scale, Context context, InputMethodService inputMethodService, LinearLayout linearLayout, LinearLayout linearLayout2, PopupWindow popupWindow, ScrollView scrollView, TextView textView, ClipboardDatabase clipboardDatabase, GboardPlusHook$showClipboardPopup$undoTicker$1 undoTicker, GboardPlusHook gboardPlusHook, Ref.BooleanRef dialog, Ref.IntRef listener, Ref.ObjectRef handler) {
        this.mode = 2;
        this.hook = gboardPlusHook;
        this.layout = linearLayout;
        this.undoTicker = undoTicker;
        this.database = clipboardDatabase;
        this.dialog = dialog;
        this.handler = handler;
        this.textView = textView;
        this.bottomLayout = linearLayout2;
        this.context = context;
        this.listener = listener;
        this.scale = scale;
        this.scrollView = scrollView;
        this.service = inputMethodService;
        this.popup = popupWindow;
    }

    /**
     * Pass 0 or 1 to reach the primary or secondary handler; any other value acts like the first
     * constructor.
     */
    public PopupButtonClickListener(LinearLayout linearLayout, GboardPlusHook$showClipboardPopup$undoTicker$1 undoTicker, GboardPlusHook gboardPlusHook, ClipboardDatabase clipboardDatabase, Ref.BooleanRef dialog, Ref.ObjectRef handler, TextView textView, LinearLayout linearLayout2, Context context, Ref.IntRef listener, int mode, float scale, ScrollView scrollView, InputMethodService inputMethodService, PopupWindow popupWindow) {
        this.mode = mode;
        this.hook = gboardPlusHook;
        this.database = clipboardDatabase;
        this.layout = linearLayout;
        this.undoTicker = undoTicker;
        this.dialog = dialog;
        this.handler = handler;
        this.textView = textView;
        this.bottomLayout = linearLayout2;
        this.context = context;
        this.listener = listener;
        this.scale = scale;
        this.scrollView = scrollView;
        this.service = inputMethodService;
        this.popup = popupWindow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The branches differ only in the handler they call, with identical argument lists.
        switch (this.mode) {
            case 0:
                InputMethodService inputMethodService = this.service;
                PopupWindow popupWindow = this.popup;
                // The argument order is not the field order: the clicked view is fourth, and the
                // holders come as dialog, listener, handler.
                GboardPlusHook.onPrimaryButtonClick(this.scale, this.context, inputMethodService, view, this.layout, this.bottomLayout, popupWindow, this.scrollView, this.textView, this.database, this.undoTicker, this.hook, this.dialog, this.listener, this.handler);
                break;
            case 1:
                InputMethodService inputMethodService2 = this.service;
                PopupWindow popupWindow2 = this.popup;
                GboardPlusHook.onSecondaryButtonClick(this.scale, this.context, inputMethodService2, view, this.layout, this.bottomLayout, popupWindow2, this.scrollView, this.textView, this.database, this.undoTicker, this.hook, this.dialog, this.listener, this.handler);
                break;
            default:
                InputMethodService inputMethodService3 = this.service;
                PopupWindow popupWindow3 = this.popup;
                GboardPlusHook.onTertiaryButtonClick(this.scale, this.context, inputMethodService3, view, this.layout, this.bottomLayout, popupWindow3, this.scrollView, this.textView, this.database, this.undoTicker, this.hook, this.dialog, this.listener, this.handler);
                break;
        }
    }
}
