/*
 * Defers a vault search call. The constructor stores twelve values, and each run forwards them to
 * the static GboardPlusHook.runVaultSearch, so the runnable can be posted and run again with no
 * arguments.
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
 * Runnable that holds the vault popup state so runVaultSearch can refresh the list later
 * with the same views, database and search state.
 */
public final class ClipboardSearchRunnable implements Runnable {
  /**
   * The Ref fields hold the holders, not their contents. A counter, flag or query written into
   * them after construction, such as a new query in $query.element, is what the next run passes
   * on.
   */
  public final Ref.IntRef $counter;
  public final GboardPlusHook this$0;
  public final ClipboardDatabase $database;
  public final Ref.BooleanRef $filterFlag;
  public final Ref.ObjectRef $query;
  public final TextView $emptyText;
  public final LinearLayout $listLayout;
  public final Context $context;
  public final ScrollView $scrollView;
  /**
   * density and the view fields are final, so every run uses the values given to the constructor.
   */
  public final float $density;
  public final InputMethodService $service;
  public final PopupWindow $popup;

  public ClipboardSearchRunnable(float density, Context context, InputMethodService inputMethodService, LinearLayout listLayout, PopupWindow popupWindow, ScrollView scrollView, TextView emptyText, ClipboardDatabase clipboardDatabase, GboardPlusHook gboardPlusHook, Ref.BooleanRef filterFlag, Ref.IntRef counter, Ref.ObjectRef query) {
    this.$counter = counter;
    this.this$0 = gboardPlusHook;
    this.$database = clipboardDatabase;
    this.$filterFlag = filterFlag;
    this.$query = query;
    this.$emptyText = emptyText;
    this.$listLayout = listLayout;
    this.$context = context;
    this.$scrollView = scrollView;
    this.$density = density;
    this.$service = inputMethodService;
    this.$popup = popupWindow;
  }

  @Override
  public final void run() {
    // Arguments are passed in the order the task expects, which differs from the field order.
    // density comes first, and filterFlag, counter and query come last.
    GboardPlusHook.runVaultSearch(this.$density, this.$context, this.$service, this.$listLayout, this.$popup, this.$scrollView, this.$emptyText, this.$database, this.this$0, this.$filterFlag, this.$counter, this.$query);
  }
}
