/*
 * Click listener for the clipboard popup's filter chips that routes each click to one of two
 * static handlers in GboardPlusHook. Mode 0 goes to onAllChipClick and every other mode goes to
 * onPinnedChipClick. Both handlers get the same fourteen captured values in the same order,
 * followed by the clicked view. The Ref holders are kept as holders, so each click reads their
 * current contents rather than values copied at construction.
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

public final class ClipboardPopupClickListener implements View.OnClickListener {
    /**
     * Only 0 selects the all-chip handler; any other int, including negatives, falls to the
     * pinned-chip handler.
     */
    public final int mode;
    public final Ref.BooleanRef filterFlag;
    public final Ref.IntRef counter;
    /**
     * Both chips go to either handler in the same order, chipFirst and then chipSecond, whichever
     * mode is set.
     */
    public final GlyphViews.Chip chipFirst;
    public final GlyphViews.Chip chipSecond;
    public final float scale;
    public final GboardPlusHook hook;
    public final ClipboardDatabase database;
    public final Ref.ObjectRef query;
    public final TextView textView;
    public final LinearLayout layout;
    public final Context context;
    public final ScrollView scrollView;
    public final InputMethodService service;
    public final PopupWindow popup;

    /**
     * The constructor takes mode as its last parameter, while the other parameters follow the
     * handlers' argument order, so callers must pass it at the end.
     */
    public ClipboardPopupClickListener(Ref.BooleanRef filterFlag, Ref.IntRef counter, GlyphViews.Chip chip, GlyphViews.Chip chip2, float scale, GboardPlusHook gboardPlusHook, ClipboardDatabase clipboardDatabase, Ref.ObjectRef query, TextView textView, LinearLayout linearLayout, Context context, ScrollView scrollView, InputMethodService inputMethodService, PopupWindow popupWindow, int mode) {
        this.mode = mode;
        this.filterFlag = filterFlag;
        this.counter = counter;
        this.chipFirst = chip;
        this.chipSecond = chip2;
        this.scale = scale;
        this.hook = gboardPlusHook;
        this.database = clipboardDatabase;
        this.query = query;
        this.textView = textView;
        this.layout = linearLayout;
        this.context = context;
        this.scrollView = scrollView;
        this.service = inputMethodService;
        this.popup = popupWindow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The branches differ only in which handler they call, so a new handler must use the same
        // argument list to fit this pattern.
        switch (this.mode) {
            case 0:
                InputMethodService inputMethodService = this.service;
                PopupWindow popupWindow = this.popup;
                // The clicked view goes last, after the popup.
                GboardPlusHook.onAllChipClick(this.filterFlag, this.counter, this.chipFirst, this.chipSecond, this.scale, this.hook, this.database, this.query, this.textView, this.layout, this.context, this.scrollView, inputMethodService, popupWindow, view);
                break;
            default:
                InputMethodService inputMethodService2 = this.service;
                PopupWindow popupWindow2 = this.popup;
                GboardPlusHook.onPinnedChipClick(this.filterFlag, this.counter, this.chipFirst, this.chipSecond, this.scale, this.hook, this.database, this.query, this.textView, this.layout, this.context, this.scrollView, inputMethodService2, popupWindow2, view);
                break;
        }
    }
}
