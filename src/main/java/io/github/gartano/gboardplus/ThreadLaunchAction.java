/*
 * Runs one of three jobs by mode. Modes 0 and 1 mark the state busy and start a new thread running
 * RootTweakRunnable with that index. Mode 2, set only by the second constructor, reuses the same
 * Object fields to hold a hook, a service and a popup, and returns the result of
 * GboardPlusHook.runPopupCallback.
 */
package io.github.gartano.gboardplus;

import android.content.Context;
import android.inputmethodservice.InputMethodService;
import android.widget.PopupWindow;

import j0.y0_2;
import kotlin.Unit;

public final class ThreadLaunchAction implements s7.a_2 {
    public final int mode;
    /**
     * The fields are typed Object because their contents depend on the constructor: state holds a
     * state or a GboardPlusHook, context holds a Context or a PopupWindow, and pendingState holds
     * a state or an InputMethodService.
     */
    public final Object state;
    public final Object context;
    public final Object pendingState;

    /**
     * If mode 2 is passed here, b() fails casting these states to the hook, service and popup
     * types.
     */
    public ThreadLaunchAction(int mode, Context context, y0_2 state, y0_2 pendingState) {
        this.mode = mode;
        this.state = state;
        this.context = context;
        this.pendingState = pendingState;
    }

    @Override // s7.a_2
    public final Object b() {
        switch (this.mode) {
            case 0:
                y0_2 firstState = (y0_2) this.state;
                Context firstContext = (Context) this.context;
                y0_2 firstPending = (y0_2) this.pendingState;
                MainActivityKt.setBusy(firstState, true);
                new Thread(new RootTweakRunnable(0, firstContext, firstState, firstPending)).start();
                return Unit.INSTANCE;
            case 1:
                y0_2 secondState = (y0_2) this.state;
                Context secondContext = (Context) this.context;
                y0_2 secondPending = (y0_2) this.pendingState;
                MainActivityKt.setBusy(secondState, true);
                // Mode 1 passes pendingState before state, the reverse of mode 0, even though both
                // modes set busy on state first.
                new Thread(new RootTweakRunnable(1, secondContext, secondPending, secondState)).start();
                return Unit.INSTANCE;
            default:
                // These casts match only the second constructor, which stores the popup in the
                // field named context.
                return GboardPlusHook.runPopupCallback((GboardPlusHook) this.state, (InputMethodService) this.pendingState, (PopupWindow) this.context);
        }
    }

    /**
     * The mode is fixed to 2, so b() always takes the popup callback path.
     */
    public ThreadLaunchAction(GboardPlusHook gboardPlusHook, InputMethodService inputMethodService, PopupWindow popupWindow) {
        this.mode = 2;
        this.state = gboardPlusHook;
        this.pendingState = inputMethodService;
        this.context = popupWindow;
    }
}
