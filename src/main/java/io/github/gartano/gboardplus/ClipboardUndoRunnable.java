/*
 * Defers one of two clipboard popup steps as a Runnable: rendering a list of entries, or handling
 * one undo tick. Each constructor fixes kind, and the shared Object fields pending and extra hold
 * different types per kind, so run casts them back by kind. The database, popup widgets, Ref
 * holders and scale are captured once and handed on unchanged to the chosen static method of
 * GboardPlusHook.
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

public final class ClipboardUndoRunnable implements Runnable {
    /**
     * 0 from the entries constructor, 1 from the undo-ticker constructor; run treats any value
     * other than 0 like 1.
     */
    public final int kind;
    public final LinearLayout listLayout;
    /**
     * An ArrayList of entries when kind is 0, the undo ticker when kind is 1.
     */
    public final Object pending;
    public final GboardPlusHook hook;
    public final ClipboardDatabase db;
    /**
     * The Ref holders are mutable wrappers stored by reference, so a value written through them by
     * the creator or by the called method is seen by both.
     */
    public final Ref.BooleanRef queryRef;
    public final Ref.ObjectRef containerRef;
    public final TextView headerText;
    /**
     * The query String when kind is 0, the status LinearLayout when kind is 1.
     */
    public final Object extra;
    public final Context context;
    public final Ref.IntRef offsetRef;
    public final int edgePadding;
    public final ScrollView scrollView;
    public final float scale;
    public final InputMethodService service;
    public final PopupWindow popupWindow;

    public ClipboardUndoRunnable(LinearLayout listLayout, GboardPlusHook$showClipboardPopup$undoTicker$1 undoTicker,
            GboardPlusHook hook, ClipboardDatabase db, Ref.BooleanRef queryRef, Ref.ObjectRef containerRef, TextView headerText,
            LinearLayout statusLayout, Context context, Ref.IntRef offsetRef, int edgePadding, ScrollView scrollView,
            float scale, InputMethodService service, PopupWindow popupWindow) {
        this.kind = 1;
        this.listLayout = listLayout;
        this.pending = undoTicker;
        this.hook = hook;
        this.db = db;
        this.queryRef = queryRef;
        this.containerRef = containerRef;
        this.headerText = headerText;
        this.extra = statusLayout;
        this.context = context;
        this.offsetRef = offsetRef;
        this.edgePadding = edgePadding;
        this.scrollView = scrollView;
        this.scale = scale;
        this.service = service;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    // The entries constructor takes an ArrayList and a String, so these casts
                    // cannot fail for kind 0, though either value may be null.
                    ArrayList entries = (ArrayList) this.pending;
                    String query = (String) this.extra;
                    GboardPlusHook.renderClipboardEntries(listLayout, entries, context, offsetRef, edgePadding, hook,
                            scrollView, query, queryRef, scale, db, service, popupWindow, containerRef, headerText);
                    return;
                }
            default:
                {
                    // The undo constructor's parameter types guarantee these casts for kind 1.
                    GboardPlusHook$showClipboardPopup$undoTicker$1 undoTicker =
                            (GboardPlusHook$showClipboardPopup$undoTicker$1) this.pending;
                    LinearLayout statusLayout = (LinearLayout) this.extra;
                    GboardPlusHook.onUndoTick(listLayout, undoTicker, hook, db, queryRef, containerRef, headerText,
                            statusLayout, context, offsetRef, edgePadding, scrollView, scale, service, popupWindow);
                    return;
                }
        }
    }

    public ClipboardUndoRunnable(LinearLayout listLayout, ArrayList entries, Context context, Ref.IntRef offsetRef,
            int edgePadding, GboardPlusHook hook, ScrollView scrollView, String query, Ref.BooleanRef queryRef, float scale,
            ClipboardDatabase db, InputMethodService service, PopupWindow popupWindow, Ref.ObjectRef containerRef,
            TextView headerText) {
        this.kind = 0;
        this.listLayout = listLayout;
        this.pending = entries;
        this.context = context;
        this.offsetRef = offsetRef;
        this.edgePadding = edgePadding;
        this.hook = hook;
        this.scrollView = scrollView;
        this.extra = query;
        this.queryRef = queryRef;
        this.scale = scale;
        this.db = db;
        this.service = service;
        this.popupWindow = popupWindow;
        this.containerRef = containerRef;
        this.headerText = headerText;
    }
}
