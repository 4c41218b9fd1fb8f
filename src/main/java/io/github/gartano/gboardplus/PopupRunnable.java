/*
 * Runnable for the clipboard popup that, when run, calls either GboardPlusHook.refreshClipboard or
 * GboardPlusHook.reloadClipboard with the same thirteen values. The two constructors differ only
 * in whether the ClipboardDatabase or the GboardPlusHook comes first, and that order sets mode.
 * Both target methods take the database before the hook, so run only copies fields to locals and
 * reorders nothing. The Ref holders are kept as the caller's instances, so changes the target
 * methods make through them reach all other holders of those Refs.
 */
package io.github.gartano.gboardplus;

import android.content.Context;
import android.inputmethodservice.InputMethodService;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import kotlin.jvm.internal.Ref;

public final class PopupRunnable implements Runnable {
    /**
     * mode is 0 when the database comes first and 1 when the hook comes first. Every value other
     * than 0 leads to reloadClipboard.
     */
    public final int mode;
    public final ClipboardDatabase database;
    public final GboardPlusHook hook;
    public final Ref.BooleanRef state;
    /**
     * state, handle and callback are Ref holders. The target method therefore receives the same
     * mutable boxes as other code sharing them, not copies of their current values.
     */
    public final Ref.ObjectRef handle;
    public final TextView textView;
    public final LinearLayout layout;
    public final Context context;
    public final Ref.IntRef callback;
    /**
     * Unlike the Ref holders, position and scale are plain values fixed at construction.
     */
    public final int position;
    public final float scale;
    public final ScrollView scrollView;
    public final InputMethodService service;
    public final PopupWindow popup;

    /**
     * The database-first argument order sets mode 0, which run sends to refreshClipboard.
     */
    public PopupRunnable(ClipboardDatabase database, GboardPlusHook hook, Ref.BooleanRef state, Ref.ObjectRef handle, TextView textView, LinearLayout layout, Context context, Ref.IntRef callback, int position, float scale, ScrollView scrollView, InputMethodService service, PopupWindow popup) {
        this.mode = 0;
        this.database = database;
        this.hook = hook;
        this.state = state;
        this.handle = handle;
        this.textView = textView;
        this.layout = layout;
        this.context = context;
        this.callback = callback;
        this.position = position;
        this.scale = scale;
        this.scrollView = scrollView;
        this.service = service;
        this.popup = popup;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                ClipboardDatabase clipboardDatabase = this.database;
                GboardPlusHook gboardPlusHook = this.hook;
                Ref.BooleanRef stateRef = this.state;
                Ref.ObjectRef handleRef = this.handle;
                TextView textView = this.textView;
                LinearLayout linearLayout = this.layout;
                Context context = this.context;
                Ref.IntRef callbackRef = this.callback;
                int i = this.position;
                float f = this.scale;
                ScrollView scrollView = this.scrollView;
                InputMethodService inputMethodService = this.service;
                PopupWindow popupWindow = this.popup;
                // Arguments follow field order exactly. position and scale are passed as the int
                // and float captured at construction.
                GboardPlusHook.refreshClipboard(clipboardDatabase, gboardPlusHook, stateRef, handleRef, textView, linearLayout, context, callbackRef, i, f, scrollView, inputMethodService, popupWindow);
                return;
            default:
                GboardPlusHook gboardPlusHook2 = this.hook;
                ClipboardDatabase clipboardDatabase2 = this.database;
                Ref.BooleanRef stateRef2 = this.state;
                Ref.ObjectRef handleRef2 = this.handle;
                TextView textView2 = this.textView;
                LinearLayout linearLayout2 = this.layout;
                Context context2 = this.context;
                Ref.IntRef callbackRef2 = this.callback;
                int i2 = this.position;
                float f2 = this.scale;
                ScrollView scrollView2 = this.scrollView;
                InputMethodService inputMethodService2 = this.service;
                PopupWindow popupWindow2 = this.popup;
                // Same argument list as the mode 0 call; only the target method differs.
                GboardPlusHook.reloadClipboard(clipboardDatabase2, gboardPlusHook2, stateRef2, handleRef2, textView2, linearLayout2, context2, callbackRef2, i2, f2, scrollView2, inputMethodService2, popupWindow2);
                return;
        }
    }

    /**
     * The hook-first argument order sets mode 1 for reloadClipboard. The other eleven parameters
     * match the other constructor.
     */
    public PopupRunnable(GboardPlusHook gboardPlusHook, ClipboardDatabase clipboardDatabase, Ref.BooleanRef state, Ref.ObjectRef handle, TextView textView, LinearLayout linearLayout, Context context, Ref.IntRef callback, int i, float f, ScrollView scrollView, InputMethodService inputMethodService, PopupWindow popupWindow) {
        this.mode = 1;
        this.hook = gboardPlusHook;
        this.database = clipboardDatabase;
        this.state = state;
        this.handle = handle;
        this.textView = textView;
        this.layout = linearLayout;
        this.context = context;
        this.callback = callback;
        this.position = i;
        this.scale = f;
        this.scrollView = scrollView;
        this.service = inputMethodService;
        this.popup = popupWindow;
    }
}
