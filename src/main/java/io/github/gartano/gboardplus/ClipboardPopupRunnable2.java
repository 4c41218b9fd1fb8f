package io.github.gartano.gboardplus;

import android.content.Context;
import android.inputmethodservice.InputMethodService;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import kotlin.jvm.internal.Ref;


/**
 * Runnable that holds the clipboard popup state so runClipboardPopupTask can run later with the
 * same views, database and styles.
 */
public final class ClipboardPopupRunnable2 implements Runnable {
  public final Ref.IntRef $fontStyle;
  public final GboardPlusHook this$0;
  public final ClipboardDatabase $database;
  public final Ref.BooleanRef $modeRef;
  public final Ref.ObjectRef $componentStyle;
  public final TextView $sizeLabel;
  public final LinearLayout $listLayout;
  public final Context $context;
  public final ScrollView $scrollView;
  public final float $panelTextSizeMult;
  public final InputMethodService $service;
  public final PopupWindow $popup;

  public ClipboardPopupRunnable2(float panelTextSizeMult, Context context, InputMethodService inputMethodService, LinearLayout listLayout, PopupWindow popupWindow, ScrollView scrollView, TextView sizeLabel, ClipboardDatabase clipboardDatabase, GboardPlusHook gboardPlusHook, Ref.BooleanRef modeRef, Ref.IntRef fontStyle, Ref.ObjectRef componentStyle) {
    this.$fontStyle = fontStyle;
    this.this$0 = gboardPlusHook;
    this.$database = clipboardDatabase;
    this.$modeRef = modeRef;
    this.$componentStyle = componentStyle;
    this.$sizeLabel = sizeLabel;
    this.$listLayout = listLayout;
    this.$context = context;
    this.$scrollView = scrollView;
    this.$panelTextSizeMult = panelTextSizeMult;
    this.$service = inputMethodService;
    this.$popup = popupWindow;
  }

  @Override
  public final void run() {
    // Arguments are passed in the order the task expects, which differs from the field order.
    // panelTextSizeMult comes first, and modeRef, fontStyle and componentStyle come last.
    GboardPlusHook.runClipboardPopupTask(this.$panelTextSizeMult, this.$context, this.$service, this.$listLayout, this.$popup, this.$scrollView, this.$sizeLabel, this.$database, this.this$0, this.$modeRef, this.$fontStyle, this.$componentStyle);
  }
}
