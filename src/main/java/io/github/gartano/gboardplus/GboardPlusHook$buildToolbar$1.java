/*
 * Keeps one drag's state across touch events in controller, lastX and lastY. A MOVE that arrives
 * with no DOWN before it finds no controller and does nothing.
 */
package io.github.gartano.gboardplus;

import android.view.MotionEvent;
import android.view.View;

/**
 * The trackpad stick: each drag gets a trackpad from the supplier and steps the caret (or, in
 * select mode, the selection's active end) by the distance dragged, in dp.
 */
public final class GboardPlusHook$buildToolbar$1 implements View.OnTouchListener {

    public final LayoutSupplier trackpad;

    public TrackpadController controller;

    public float lastX;

    public float lastY;

    public GboardPlusHook$buildToolbar$1(LayoutSupplier trackpad) {
        this.trackpad = trackpad;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        float density = v.getResources().getDisplayMetrics().density;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN -> this.controller = (TrackpadController) this.trackpad.b();
            case MotionEvent.ACTION_MOVE -> {
                if (this.controller != null) {
                    // Pixels divided by density give dp: at density 2.75, an 11 px move is 4 dp.
                    this.controller.drag((event.getRawX() - this.lastX) / density, (event.getRawY() - this.lastY) / density);
                }
            }
            case MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> this.controller = null;
            default -> {
            }
        }
        // Updated after every event, DOWN included, so the first MOVE measures from the touch
        // point. Raw screen coordinates keep the delta steady when the finger leaves the view.
        this.lastX = event.getRawX();
        this.lastY = event.getRawY();
        // Returning true consumes every event, so the view's own touch handling never runs for
        // this button, and neither does the click listener buildToolbar also set.
        return true;
    }
}
