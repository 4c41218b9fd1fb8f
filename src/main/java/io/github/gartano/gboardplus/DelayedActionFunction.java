/*
 * Bundles three deferred actions behind one Function0 whose invoke() switches on $r8$classId. Ids
 * 0 and 1 set a busy flag and then start a KeyboardEnhancerRootTask on a new thread, which later
 * clears that flag itself. The default id passes the stored hook, service and popup to
 * GboardPlusHook.runPopupCallback and returns its result.
 */
package io.github.gartano.gboardplus;

import android.content.Context;
import android.inputmethodservice.InputMethodService;
import android.widget.PopupWindow;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class DelayedActionFunction implements Function0 {
  public final int $r8$classId;
  public final Object $stateOrHook;
  public final Object $contextOrPopup;
  public final Object $stateOrService;

  public DelayedActionFunction(int i, Context context, j0.y0_2 busyState, j0.y0_2 otherState) {
    this.$r8$classId = i;
    this.$stateOrHook = busyState;
    this.$contextOrPopup = context;
    this.$stateOrService = otherState;
  }

  @Override
  public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    switch (this.$r8$classId) {
      case 0:
        {
          j0.y0_2 busyState = (j0.y0_2) this.$stateOrHook;
          Context context = (Context) this.$contextOrPopup;
          j0.y0_2 otherState = (j0.y0_2) this.$stateOrService;
          // setBusy runs on the calling thread before the new thread starts, so the busy flag is
          // already set when invoke returns.
          MainActivityKt.setBusy(busyState, true);
          new Thread(new KeyboardEnhancerRootTask(0, context, busyState, otherState)).start();
          return unit;
        }
      case 1:
        {
          j0.y0_2 busyState = (j0.y0_2) this.$stateOrHook;
          Context context = (Context) this.$contextOrPopup;
          j0.y0_2 otherState = (j0.y0_2) this.$stateOrService;
          MainActivityKt.setBusy(busyState, true);
          // The two states are passed in the opposite order from id 0. KeyboardEnhancerRootTask id
          // 1 clears the busy flag held in its second state and writes its result into its first,
          // which is the reverse of what id 0 does.
          new Thread(new KeyboardEnhancerRootTask(1, context, otherState, busyState)).start();
          return unit;
        }
      default:
        return GboardPlusHook.runPopupCallback((GboardPlusHook) this.$stateOrHook, (InputMethodService) this.$stateOrService, (PopupWindow) this.$contextOrPopup);
    }
  }

  public DelayedActionFunction(GboardPlusHook gboardPlusHook, InputMethodService inputMethodService, PopupWindow popupWindow) {
    this.$r8$classId = 2;
    this.$stateOrHook = gboardPlusHook;
    this.$stateOrService = inputMethodService;
    this.$contextOrPopup = popupWindow;
  }
}
