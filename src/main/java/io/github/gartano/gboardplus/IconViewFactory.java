/*
 * Builds an ImageView for a given Context that shows the stored Drawable. The image is scaled down
 * if needed but never up, centered, and tinted with one color taken from the stored long.
 */
package io.github.gartano.gboardplus;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import c1.h0_2;

import j0.y_2;
import kotlin.jvm.internal.Intrinsics;

public final class IconViewFactory implements s7.c_2 {
    public final Drawable icon;
    public final long tint;

    public IconViewFactory(Drawable drawable, long j) {
        this.icon = drawable;
        this.tint = j;
    }

    @Override // s7.c_2
    public final Object i(Object obj) {
        Context context = (Context) obj;
        // reading the static field makes sure MainActivityKt is initialized
        y_2 compositionLocal = MainActivityKt.appLocal;
        Intrinsics.checkNotNullParameter(context, "c");
        ImageView imageView = new ImageView(context);
        imageView.setImageDrawable(this.icon);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // h0_2.v turns the long tint into the int that ColorStateList.valueOf needs, and valueOf
        // makes a list with that one color for every state.
        imageView.setImageTintList(ColorStateList.valueOf(h0_2.v(this.tint)));
        return imageView;
    }
}
