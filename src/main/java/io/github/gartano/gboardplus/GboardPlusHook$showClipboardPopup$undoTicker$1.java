/*
 * Drives the undo bar after a clipboard entry is marked for deletion. Each run reads the hook's
 * pending-delete deadline; while time remains it shows the pending label with the whole seconds
 * left and reposts itself on the bar every 250 ms. It keeps every piece of popup state the list
 * reload needs, so that once the deadline passes it can commit the delete, hide the bar and
 * rebuild the vault list in one step. The attach-state listener on the bar removes it when the bar
 * detaches.
 */
package io.github.gartano.gboardplus;

import android.content.Context;
import android.inputmethodservice.InputMethodService;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import kotlin.jvm.internal.Ref;

public final class GboardPlusHook$showClipboardPopup$undoTicker$1 implements Runnable {

    public final GboardPlusHook hook;

    public final LinearLayout undoBar;

    public final TextView undoLabel;

    public final ClipboardDatabase database;

    public final Ref.BooleanRef filterFlag;

    public final Ref.ObjectRef queryRef;

    public final TextView emptyText;

    public final LinearLayout listContainer;

    public final Context context;

    public final Ref.IntRef counter;

    public final ScrollView scrollView;

    public final float density;

    public final InputMethodService ims;

    public final PopupWindow popup;

    public GboardPlusHook$showClipboardPopup$undoTicker$1(GboardPlusHook hook, LinearLayout undoBar, TextView undoLabel, ClipboardDatabase database, Ref.BooleanRef filterFlag, Ref.ObjectRef queryRef, TextView emptyText, LinearLayout listContainer, Context context, Ref.IntRef counter, ScrollView scrollView, float density, InputMethodService ims, PopupWindow popup) {
        this.hook = hook;
        this.undoBar = undoBar;
        this.undoLabel = undoLabel;
        this.database = database;
        this.filterFlag = filterFlag;
        this.queryRef = queryRef;
        this.emptyText = emptyText;
        this.listContainer = listContainer;
        this.context = context;
        this.counter = counter;
        this.scrollView = scrollView;
        this.density = density;
        this.ims = ims;
        this.popup = popup;
    }

    // Counts down the undo window; once it expires the pending delete is committed and the list reloaded.
    @Override // java.lang.Runnable
    public final void run() {
        GboardPlusHook gboardPlusHook = this.hook;
        // Integer division truncates toward zero, so 2,900 ms left shows "2s", and 999 ms left
        // gives 0, which already commits.
        int secondsLeft = (int) ((gboardPlusHook.pendingDeleteDeadline - System.currentTimeMillis()) / 1000);
        if (secondsLeft <= 0) {
            gboardPlusHook.commitPendingDelete();
            // Hidden with 8 (View.GONE); the method then returns without reposting, which ends the
            // loop.
            this.undoBar.setVisibility(8);
            ClipboardDatabase database = this.database;
            Ref.BooleanRef filterFlag = this.filterFlag;
            Ref.ObjectRef queryRef = this.queryRef;
            TextView emptyText = this.emptyText;
            LinearLayout listContainer = this.listContainer;
            Context context = this.context;
            Ref.IntRef counter = this.counter;
            ScrollView scrollView = this.scrollView;
            float density = this.density;
            InputMethodService ims = this.ims;
            PopupWindow popup = this.popup;
            // Rebuilds the list with the popup's current filter flag, query and views, so the
            // deleted entry disappears from view.
            GboardPlusHook.reloadVaultList(gboardPlusHook, database, filterFlag, queryRef, emptyText, listContainer, context, counter, 50, scrollView, density, ims, popup);
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(gboardPlusHook.pendingDeleteLabel);
        // The label reads as the pending label, a middle dot, then for example "3s".
        sb.append(" \u00b7 ");
        sb.append(secondsLeft);
        sb.append('s');
        this.undoLabel.setText(sb.toString());
        // Reposting every 250 ms keeps the shown seconds within a quarter second of the real
        // deadline.
        this.undoBar.postDelayed(this, 250L);
    }
}
