/*
 * Each chip is a TextView whose look is set entirely in code. The constructor sets the text, a 13
 * sp size and density-scaled padding, then calls setOn(false), so every chip starts off. Each
 * setOn call sets a new rounded GradientDrawable as the background and keeps the selected state,
 * fill and text colour together.
 */
package io.github.gartano.gboardplus;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

/**
 * Small views of the vault popup.
 */
public final class GlyphViews {

    /**
     * A filter chip: a rounded label, filled while it is on.
     */
    public static final class Chip extends TextView {

        public Chip(Context context, String label) {
            super(context);
            float density = context.getResources().getDisplayMetrics().density;
            setText(label);
            setTextSize(13.0f);
            // Padding is given in dp and multiplied by density; e.g. density 2.0 gives 24 px left
            // and right and 8 px top and bottom, and the int cast drops any fraction.
            setPadding((int) (12 * density), (int) (4 * density), (int) (12 * density), (int) (4 * density));
            setOn(false);
        }

        public final void setOn(boolean on) {
            // Because the selected state follows the look, a caller can read isSelected() to learn
            // whether the chip is on.
            setSelected(on);
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(100.0f);
            background.setColor(on ? -12627531 : 0x33FFFFFF);
            setBackground(background);
            setTextColor(on ? Color.WHITE : Color.LTGRAY);
        }
    }
}
