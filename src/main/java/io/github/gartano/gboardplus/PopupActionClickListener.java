/*
 * Holds all the state of one clipboard popup so that a single click listener can hand it to a
 * static GboardPlusHook handler. onClick() forwards the clicked view together with every stored
 * field, in one fixed argument order. Id 0 goes to onUndoClick, id 1 to
 * handleSecondaryActionClick, and any other id to handleTertiaryActionClick. The counter, query
 * and filter flag are kept in Ref holders, so a handler can update them in place and the change
 * lasts beyond one click.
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
 * Click listener that carries the clipboard popup state, including the undo bar and undo
 * ticker, to one of three hook handlers.
 */
public final class PopupActionClickListener implements View.OnClickListener {
  public final int $r8$classId;
  public final ClipboardDatabase $database;
  public final LinearLayout $listLayout;
  public final PopupWindow $popup;
  public final LinearLayout $undoBar;
  public final InputMethodService $service;
  public final TextView $emptyText;
  public final GboardPlusHook$showClipboardPopup$undoTicker$1 $undoTicker;
  public final GboardPlusHook this$0;
  /**
   * Handlers receive these holders themselves, not copies of their values, so a change made
   * through one listener is seen by every listener built with the same holder objects.
   */
  public final Ref.IntRef $counter;
  public final Ref.ObjectRef $query;
  public final Ref.BooleanRef $filterFlag;
  public final Context $context;
  public final ScrollView $scrollView;
  public final float $density;

  /**
   * This constructor always selects the tertiary handler, id 2. Its parameter order differs from
   * the other constructor, and undoBar and listLayout are both LinearLayout, so their positions must
   * match.
   */
  public PopupActionClickListener(float density, Context context, InputMethodService inputMethodService, LinearLayout undoBar, LinearLayout listLayout, PopupWindow popupWindow, ScrollView scrollView, TextView emptyText, ClipboardDatabase clipboardDatabase, GboardPlusHook$showClipboardPopup$undoTicker$1 undoTicker, GboardPlusHook gboardPlusHook, Ref.BooleanRef filterFlag, Ref.IntRef counter, Ref.ObjectRef query) {
    this.$r8$classId = 2;
    this.this$0 = gboardPlusHook;
    this.$undoBar = undoBar;
    this.$undoTicker = undoTicker;
    this.$database = clipboardDatabase;
    this.$filterFlag = filterFlag;
    this.$query = query;
    this.$emptyText = emptyText;
    this.$listLayout = listLayout;
    this.$context = context;
    this.$counter = counter;
    this.$scrollView = scrollView;
    this.$density = density;
    this.$service = inputMethodService;
    this.$popup = popupWindow;
  }

  /**
   * This constructor takes the handler id as a parameter, so it can build any of the three
   * variants. An id other than 0 or 1 behaves exactly like 2.
   */
  public PopupActionClickListener(LinearLayout undoBar, GboardPlusHook$showClipboardPopup$undoTicker$1 undoTicker, GboardPlusHook gboardPlusHook, ClipboardDatabase clipboardDatabase, Ref.BooleanRef filterFlag, Ref.ObjectRef query, TextView emptyText, LinearLayout listLayout, Context context, Ref.IntRef counter, int classId, ScrollView scrollView, float density, InputMethodService inputMethodService, PopupWindow popupWindow) {
    this.$r8$classId = classId;
    this.this$0 = gboardPlusHook;
    this.$database = clipboardDatabase;
    this.$undoBar = undoBar;
    this.$undoTicker = undoTicker;
    this.$filterFlag = filterFlag;
    this.$query = query;
    this.$emptyText = emptyText;
    this.$listLayout = listLayout;
    this.$context = context;
    this.$counter = counter;
    this.$scrollView = scrollView;
    this.$density = density;
    this.$service = inputMethodService;
    this.$popup = popupWindow;
  }

  @Override
  public final void onClick(View view) {
    // All three branches pass the same arguments in the same order, density first and the three
    // Ref holders last. Only the target handler differs.
    switch (this.$r8$classId) {
      case 0:
        GboardPlusHook.onUndoClick(this.$density, this.$context, this.$service, view, this.$undoBar, this.$listLayout, this.$popup, this.$scrollView, this.$emptyText, this.$database, this.$undoTicker, this.this$0, this.$filterFlag, this.$counter, this.$query);
        break;
      case 1:
        GboardPlusHook.handleSecondaryActionClick(this.$density, this.$context, this.$service, view, this.$undoBar, this.$listLayout, this.$popup, this.$scrollView, this.$emptyText, this.$database, this.$undoTicker, this.this$0, this.$filterFlag, this.$counter, this.$query);
        break;
      default:
        GboardPlusHook.handleTertiaryActionClick(this.$density, this.$context, this.$service, view, this.$undoBar, this.$listLayout, this.$popup, this.$scrollView, this.$emptyText, this.$database, this.$undoTicker, this.this$0, this.$filterFlag, this.$counter, this.$query);
        break;
    }
  }
}
