/*
 * onCreate runs four steps in order: window bar styling from the decor view's resources, default
 * preferences on first run, a background thread that publishes preferences, and installing
 * ComposableSingletons$MainActivityKt.themeWrapper as the content. The defaults are applied before
 * that thread starts. The content step either reuses an existing root view or builds and attaches
 * a new one.
 */
package io.github.gartano.gboardplus;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import b.c0_2;
import b.n_2;
import b.r_2;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivity extends b.m_2 {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int defaultLightScrim = n_2.a;
        c0_2 detectDarkMode = c0_2.e;
        b.d0_2 statusBarStyle = new b.d0_2(0, 0, detectDarkMode);
        int lightScrimColor = n_2.a;
        b.d0_2 lightScrim = new b.d0_2(lightScrimColor, n_2.b, detectDarkMode);
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        Resources resources = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "view.resources");
        // detectDarkMode.g is evaluated twice on the decor view's resources, and both results go
        // to statusBarScrim.a along with both styles, the window and the decor view.
        boolean booleanValue = ((Boolean) detectDarkMode.g(resources)).booleanValue();
        Resources resources2 = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "view.resources");
        boolean booleanValue2 = ((Boolean) detectDarkMode.g(resources2)).booleanValue();
        r_2 statusBarScrim = new r_2();
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        statusBarScrim.a(statusBarStyle, lightScrim, window, decorView, booleanValue, booleanValue2);
        Window window2 = getWindow();
        Intrinsics.checkNotNullExpressionValue(window2, "window");
        statusBarScrim.b(window2);
        // Only keyboard_enhancer_enabled decides whether defaults are written: a store that
        // already holds it but lacks any other key gets nothing added.
        SharedPreferences preferences = GbpPrefs.getPrefs(this);
        // First launch: store the default settings.
        if (!preferences.contains("keyboard_enhancer_enabled")) {
            // apply updates the in-memory values at once and writes to disk later; numeric
            // settings are stored as strings such as "500" or "1.0", so readers must parse them.
            preferences.edit().putBoolean("keyboard_enhancer_enabled", true)
                    .putString("toolbar_height_multiplier", "1.0").putString("toolbar_button_multiplier", "1.0")
                    .putBoolean("toolbar_use_icons", false).putString("shortcut_text_1", "")
                    .putString("shortcut_text_2", "").putString("clipboard_max_entries", "500")
                    .putBoolean("btn_clipboard_enabled", true).putBoolean("btn_paste_enabled", true)
                    .putBoolean("btn_selectall_enabled", true).putBoolean("btn_cursor_enabled", false)
                    .putBoolean("btn_shortcut_enabled", true).putBoolean("btn_trackpad_enabled", true)
                    .putBoolean("btn_selectmode_enabled", true).putBoolean("trackpad_haptics_enabled", true)
                    .putString("trackpad_sensitivity", "1.0").putBoolean("trackpad_root_injection_enabled", false)
                    .putBoolean("clip_full_text_enabled", true).putBoolean("clip_images_enabled", false)
                    .putString("clip_img_max_entries", "50").putString("clip_img_max_mb", "100")
                    .putBoolean("shot_capture_enabled", false).putBoolean("shot_to_clipboard_enabled", false)
                    .putBoolean("undo_enabled", true).putBoolean("undo_button_enabled", true)
                    .putBoolean("shake_undo_enabled", true).putString("shake_sensitivity", "1.0")
                    .putString("vibration_strength", "100").apply();
        }
        // Runs on every launch, not only the first; on its own thread, as su may wait for the
        // user's root prompt.
        new Thread(() -> GbpPrefs.publishPrefs(this)).start();
        r0.a_2 content = ComposableSingletons$MainActivityKt.themeWrapper;
        ViewGroup.LayoutParams layoutParams = c.a_2.a;
        // If the content frame's first child is already a u1.b1_2 it is reused and setContentView
        // is skipped; otherwise a new one is created and attached.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        u1.b1_2 rootView = childAt instanceof u1.b1_2 ? (u1.b1_2) childAt : null;
        if (rootView != null) {
            // On both paths the parent composition context is cleared to null before the content
            // is set.
            rootView.setParentCompositionContext(null);
            rootView.setContent(content);
        } else {
            u1.b1_2 rootView2 = new u1.b1_2(this);
            rootView2.setParentCompositionContext(null);
            rootView2.setContent(content);
            View rootView3 = getWindow().getDecorView();
            // Each of these three checks reads a value from the decor view and only when it is
            // null stores this activity there, so values already present are kept; all three run
            // before setContentView attaches the new root.
            if (androidx.lifecycle.l0_2.e(rootView3) == null) {
                androidx.lifecycle.l0_2.h(rootView3, this);
            }
            if (androidx.lifecycle.l0_2.f(rootView3) == null) {
                androidx.lifecycle.l0_2.i(rootView3, this);
            }
            if (c7.a_2.u(rootView3) == null) {
                c7.a_2.K(rootView3, this);
            }
            // The layout params are c.a_2.a, the same value read into layoutParams above.
            setContentView(rootView2, c.a_2.a);
        }
    }
}
