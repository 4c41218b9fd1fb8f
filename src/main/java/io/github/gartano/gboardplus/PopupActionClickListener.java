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
 * Click listener that carries the clipboard popup state, including the root layout and undo
 * ticker, to one of three hook handlers.
 */
public final class PopupActionClickListener implements View.OnClickListener {
  public final int $r8$classId;
  public final ClipboardDatabase $database;
  public final LinearLayout $listLayout;
  public final PopupWindow $popup;
  public final LinearLayout $root;
  public final InputMethodService $service;
  public final TextView $sizeLabel;
  public final GboardPlusHook$showClipboardPopup$undoTicker$1 $undoTicker;
  public final GboardPlusHook this$0;
  public final Ref.IntRef $fontStyle;
  public final Ref.ObjectRef $componentStyle;
  public final Ref.BooleanRef $modeRef;
  public final Context $context;
  public final ScrollView $scrollView;
  public final float $panelTextSizeMult;

  /**
   * This constructor always selects the tertiary handler, id 2. Its parameter order differs from
   * the other constructor, and root and listLayout are both LinearLayout, so their positions must
   * match.
   */
  public PopupActionClickListener(float panelTextSizeMult, Context context, InputMethodService inputMethodService, LinearLayout root, LinearLayout listLayout, PopupWindow popupWindow, ScrollView scrollView, TextView sizeLabel, ClipboardDatabase clipboardDatabase, GboardPlusHook$showClipboardPopup$undoTicker$1 undoTicker, GboardPlusHook gboardPlusHook, Ref.BooleanRef modeRef, Ref.IntRef fontStyle, Ref.ObjectRef componentStyle) {
    this.$r8$classId = 2;
    this.this$0 = gboardPlusHook;
    this.$root = root;
    this.$undoTicker = undoTicker;
    this.$database = clipboardDatabase;
    this.$modeRef = modeRef;
    this.$componentStyle = componentStyle;
    this.$sizeLabel = sizeLabel;
    this.$listLayout = listLayout;
    this.$context = context;
    this.$fontStyle = fontStyle;
    this.$scrollView = scrollView;
    this.$panelTextSizeMult = panelTextSizeMult;
    this.$service = inputMethodService;
    this.$popup = popupWindow;
  }

  /**
   * Here classId sits mid-list. 0 and 1 select the primary and secondary handlers, and any other
   * value falls to the tertiary one.
   */
  public PopupActionClickListener(LinearLayout root, GboardPlusHook$showClipboardPopup$undoTicker$1 undoTicker, GboardPlusHook gboardPlusHook, ClipboardDatabase clipboardDatabase, Ref.BooleanRef modeRef, Ref.ObjectRef componentStyle, TextView sizeLabel, LinearLayout listLayout, Context context, Ref.IntRef fontStyle, int classId, ScrollView scrollView, float panelTextSizeMult, InputMethodService inputMethodService, PopupWindow popupWindow) {
    this.$r8$classId = classId;
    this.this$0 = gboardPlusHook;
    this.$database = clipboardDatabase;
    this.$root = root;
    this.$undoTicker = undoTicker;
    this.$modeRef = modeRef;
    this.$componentStyle = componentStyle;
    this.$sizeLabel = sizeLabel;
    this.$listLayout = listLayout;
    this.$context = context;
    this.$fontStyle = fontStyle;
    this.$scrollView = scrollView;
    this.$panelTextSizeMult = panelTextSizeMult;
    this.$service = inputMethodService;
    this.$popup = popupWindow;
  }

  @Override
  public final void onClick(View view) {
    // All three handlers take the same fifteen arguments in the same order, with the clicked view
    // fourth.
    switch (this.$r8$classId) {
      case 0:
        GboardPlusHook.handleActionClick(this.$panelTextSizeMult, this.$context, this.$service, view, this.$root, this.$listLayout, this.$popup, this.$scrollView, this.$sizeLabel, this.$database, this.$undoTicker, this.this$0, this.$modeRef, this.$fontStyle, this.$componentStyle);
        break;
      case 1:
        GboardPlusHook.handleSecondaryActionClick(this.$panelTextSizeMult, this.$context, this.$service, view, this.$root, this.$listLayout, this.$popup, this.$scrollView, this.$sizeLabel, this.$database, this.$undoTicker, this.this$0, this.$modeRef, this.$fontStyle, this.$componentStyle);
        break;
      default:
        GboardPlusHook.handleTertiaryActionClick(this.$panelTextSizeMult, this.$context, this.$service, view, this.$root, this.$listLayout, this.$popup, this.$scrollView, this.$sizeLabel, this.$database, this.$undoTicker, this.this$0, this.$modeRef, this.$fontStyle, this.$componentStyle);
        break;
    }
  }
}
