package io.github.gartano.gboardplus;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.inputmethodservice.InputMethodService;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.SurroundingText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import de.robv.android.xposed.IXposedHookLoadPackage;
import de.robv.android.xposed.XposedBridge;
import de.robv.android.xposed.XposedHelpers;
import de.robv.android.xposed.callbacks.XC_LoadPackage;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;

import s7.j_2;
import s7.q_2;
import s7.s_2;

/**
 * The keyboard module: the Xposed framework loads it into the keyboard's process.
 */
public final class GboardPlusHook implements IXposedHookLoadPackage {

    // ---- entry, hooks and settings ----

    public final String TAG = "GboardPlus";

    public boolean cachedEnabled = true;

    public float cachedMultiplier = 1.0f;

    public float cachedBtnMultiplier = 1.0f;

    public boolean cachedShotCapture;

    /** Every setting as the app sends it (booleans "1"/"0", the rest as text); null until read. */
    public volatile Map<String, String> cachedPrefs;

    public InputMethodService activeImsRef;

    // the worker that fetches the settings (made by ValueSupplier mode 1)
    public final Lazy worker$delegate = LazyKt.lazy(new ValueSupplier(1));

    public boolean clipboardListenerRegistered;

    @Override // de.robv.android.xposed.IXposedHookLoadPackage
    public final void handleLoadPackage(XC_LoadPackage.LoadPackageParam lpparam) {
        if (j_2.a(lpparam.packageName, "com.google.android.inputmethod.latin")) {
            installKeyboardHooks();
        }
    }

    public final void installKeyboardHooks() {
        XposedHelpers.findAndHookMethod(InputMethodService.class, "onCreate", new GboardPlusHook$installKeyboardHooks$1(this));
        hookSetInputView();
        hookLifecycleForLogs();
        hookUndo();
        XposedBridge.log(TAG + " [KB] hooks installed");
    }

    public final void hookSetInputView() {
        XposedHelpers.findAndHookMethod(InputMethodService.class, "setInputView", View.class, new GboardPlusHook$hookSetInputView$1(new s_2(), this));
    }

    public final void hookLifecycleForLogs() {
        XposedHelpers.findAndHookMethod(InputMethodService.class, "getWindow", new GboardPlusHook$hookLifecycleForLogs$2(new q_2(), this));
    }

    // The app's status card pings the keyboard; the answer says the module is loaded.
    public final void ensureLiveness(Context ctx) {
        ctx.registerReceiver(new GboardPlusHook$ensureLiveness$1(), new IntentFilter("io.github.example.gboardplus.PING"), Context.RECEIVER_EXPORTED);
    }

    public final void listenForPrefsPush(Context ctx) {
        ctx.registerReceiver(new GboardPlusHook$listenForPrefsPush$1(this), new IntentFilter("io.github.gartano.gboardplus.PREFS_PUSH"), Context.RECEIVER_EXPORTED);
    }

    // Runs on a worker thread: fetchPrefs waits for an answer that comes on the main thread.
    public final void requestPrefs(Application application) {
        Map<String, String> prefs = fetchPrefs(application);
        XposedBridge.log(TAG + " [KB] prefs fetched: " + (prefs != null ? prefs.size() : -1));
        if (prefs != null) {
            cachedPrefs = prefs;
            refreshPrefs(application);
        }
    }

    // Asks the app's GbpPrefsReceiver (ordered broadcast); without an answer, reads its provider.
    public final Map<String, String> fetchPrefs(Context ctx) {
        try {
            String[] result = new String[1];
            CountDownLatch latch = new CountDownLatch(1);
            GboardPlusHook$fetchPrefs$rr$1 rr = new GboardPlusHook$fetchPrefs$rr$1(result, latch);
            Intent intent = new Intent("io.github.gartano.gboardplus.GET_PREFS").setPackage("io.github.gartano.gboardplus");
            ctx.sendOrderedBroadcast(intent, null, rr, null, 0, null, null);
            if (latch.await(3L, TimeUnit.SECONDS) && result[0] != null) {
                return GbpPrefsJson.INSTANCE.parse(new String(Base64.decode(result[0], 0), a8.a_2.a));
            }
        } catch (Throwable th) {
            XposedBridge.log(TAG + " [KB] prefs broadcast failed: " + th);
        }
        return queryPrefsProvider(ctx);
    }

    public final Map<String, String> queryPrefsProvider(Context ctx) {
        try (Cursor cursor = ctx.getContentResolver().query(Uri.parse("content://io.github.gartano.gboardplus.prefs"), null, null, null, null)) {
            if (cursor == null) {
                return null;
            }
            HashMap<String, String> prefs = new HashMap<>();
            while (cursor.moveToNext()) {
                prefs.put(cursor.getString(cursor.getColumnIndexOrThrow("key")), cursor.getString(cursor.getColumnIndexOrThrow("value")));
            }
            return prefs;
        } catch (Throwable th) {
            XposedBridge.log(TAG + " [KB] prefs provider failed: " + th);
            return null;
        }
    }

    // Fills the cached fields; before the first fetch has answered, the provider is read here.
    public final void refreshPrefs(Context ctx) {
        if (cachedPrefs == null) {
            cachedPrefs = queryPrefsProvider(ctx);
        }
        cachedEnabled = prefBool("keyboard_enhancer_enabled", true);
        cachedMultiplier = prefFloat("toolbar_height_multiplier");
        cachedBtnMultiplier = prefFloat("toolbar_button_multiplier");
        cachedShotCapture = prefBool("shot_capture_enabled", false);
        cachedUseIcons = prefBool("toolbar_use_icons", false);
    }

    public final String prefString(String key, String def) {
        Map<String, String> prefs = cachedPrefs;
        String value = prefs != null ? prefs.get(key) : null;
        return value != null ? value : def;
    }

    public final boolean prefBool(String key, boolean def) {
        return j_2.a(prefString(key, def ? "1" : "0"), "1");
    }

    public final float prefFloat(String key) {
        return prefFloat(key, 1.0f);
    }

    // Number settings are stored as text; a missing or broken one counts as def.
    public final float prefFloat(String key, float def) {
        try {
            return Float.parseFloat(prefString(key, String.valueOf(def)));
        } catch (NumberFormatException unused) {
            return def;
        }
    }

    // ---- end of entry, hooks and settings ----

    // ---- toolbar ----

    public boolean cachedUseIcons;

    public LinearLayout toolbarView;

    // pref key, tag, icon, text label; the undo button follows undo_button_enabled
    public static final String[][] TOOLBAR_BUTTONS = {
        {"btn_clipboard_enabled", "clipboard", "\ud83d\udccb", "Clips"},
        {"btn_paste_enabled", "paste", "\ud83d\udce5", "Paste"},
        {"btn_selectall_enabled", "selectall", "\u2b1b", "All"},
        {"btn_cursor_enabled", "start", "\u21e4", "Start"},
        {"btn_cursor_enabled", "end", "\u21e5", "End"},
        {"btn_shortcut_enabled", "shortcut", "\ud83d\udcdd", "Text"},
        {"btn_trackpad_enabled", "trackpad", "\ud83d\udd79\ufe0f", "Pad"},
        {"btn_selectmode_enabled", "selectmode", "\u2194\ufe0f", "Select"},
        {"undo_button_enabled", "undo", "\u21a9\ufe0f", "Undo"},
    };

    // Breadth-first: the first vertical LinearLayout with no key row (a horizontal LinearLayout)
    // beneath it is the block above the keys; a view added at its end sits right on the keys.
    public final LinearLayout findKeyboardContentLayout(ViewGroup kbView) {
        ArrayDeque<View> queue = new ArrayDeque<>();
        queue.add(kbView);
        while (!queue.isEmpty()) {
            View view = queue.poll();
            if (view instanceof LinearLayout && ((LinearLayout) view).getOrientation() == LinearLayout.VERTICAL && !hasKeyRow((ViewGroup) view)) {
                return (LinearLayout) view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    queue.add(group.getChildAt(i));
                }
            }
        }
        return null;
    }

    public static final boolean hasKeyRow(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof LinearLayout && ((LinearLayout) child).getOrientation() == LinearLayout.HORIZONTAL) {
                return true;
            }
            if ((child instanceof ViewGroup) && hasKeyRow((ViewGroup) child)) {
                return true;
            }
        }
        return false;
    }

    public final void logViewHierarchy(ViewGroup group, int depth) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            XposedBridge.log(TAG + " [KB] " + "  ".repeat(depth) + child.getClass().getName() + " " + child.getWidth() + "x" + child.getHeight() + " desc=" + child.getContentDescription());
            if (child instanceof ViewGroup) {
                logViewHierarchy((ViewGroup) child, depth + 1);
            }
        }
    }

    // One button for each enabled btn_* setting (the cursor setting gives two), plus undo.
    public final LinearLayout buildToolbar(Context ctx, InputMethodService ims, ViewGroup kbView) {
        LinearLayout toolbar = new LinearLayout(ctx);
        toolbar.setOrientation(LinearLayout.HORIZONTAL);
        toolbar.setGravity(16);
        for (String[] button : TOOLBAR_BUTTONS) {
            if (!prefBool(button[0], !j_2.a(button[0], "btn_cursor_enabled"))) {
                continue;
            }
            TextView view = new TextView(ctx);
            view.setTag(button[1]);
            view.setText(cachedUseIcons ? button[2] : button[3]);
            view.setGravity(17);
            view.setTextSize(18.0f * cachedBtnMultiplier);
            // mode 1 toggles select mode; the others are taps that onContainerClick tells apart by tag
            view.setOnClickListener(new ViewClickAction(view, this, ctx, ims, j_2.a(button[1], "selectmode") ? 1 : 0));
            if (j_2.a(button[1], "trackpad")) {
                view.setOnTouchListener(new GboardPlusHook$buildToolbar$1(new LayoutSupplier(this, ctx, ims, toolbar)));
            }
            if (j_2.a(button[1], "shortcut")) {
                view.setOnLongClickListener(new LongClickHandler(this, ctx, ims, view));
            }
            toolbar.addView(view, new LinearLayout.LayoutParams(0, -1, 1.0f));
        }
        return toolbar;
    }

    // The other module ("AE") injects a keyboard toolbar of its own the same way: while its tweak
    // is on, its row in the same layout is hidden so that only one toolbar shows.
    public final void suppressAeToolbarIfActive(LinearLayout contentLayout) {
        if (!GbpPrefs.isKeyboardEnhancerEnabled(contentLayout.getContext())) {
            return;
        }
        for (int i = 0; i < contentLayout.getChildCount(); i++) {
            View child = contentLayout.getChildAt(i);
            if (child != toolbarView && child instanceof LinearLayout && ((LinearLayout) child).getOrientation() == LinearLayout.HORIZONTAL) {
                child.setVisibility(8);
                XposedBridge.log(TAG + " [KB] AE toolbar hidden: " + child);
            }
        }
    }

    // The enter key is the key whose description names it; 0 when there is none or it has no size yet.
    public final int findEnterKeyHeight(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            CharSequence desc = child.getContentDescription();
            if (desc != null && desc.toString().toLowerCase(Locale.ROOT).contains("enter")) {
                return child.getHeight();
            }
            if (child instanceof ViewGroup) {
                int height = findEnterKeyHeight((ViewGroup) child);
                if (height > 0) {
                    return height;
                }
            }
        }
        return 0;
    }

    // ---- end of toolbar ----

    // ---- editing actions: paste, select all, cursor, shortcuts, trackpad stick, select mode ----

    public boolean selectMode;

    public final Lazy mainHandler$delegate = LazyKt.lazy(new ValueSupplier(0));

    public final Lazy extractRequest$delegate = LazyKt.lazy(new ValueSupplier(2));

    public static final Object supplyPrimary() {
        return new Handler(Looper.getMainLooper());
    }

    public static final Object supplySecondary() {
        return Executors.newSingleThreadExecutor();
    }

    public static final Object supplyTertiary() {
        return new ExtractedTextRequest();
    }

    public static final Object currentConnection(InputMethodService ims) {
        return ims.getCurrentInputConnection();
    }

    // A tap on a toolbar button; the button's tag names its action.
    public static final void onContainerClick(View container, GboardPlusHook hook, Context ctx, InputMethodService ims, View clicked) {
        switch (String.valueOf(container.getTag())) {
            case "paste" -> insertText(ims, clipboardText(ctx));
            case "selectall" -> {
                InputConnection ic = ims.getCurrentInputConnection();
                if (ic != null) {
                    ic.performContextMenuAction(android.R.id.selectAll);
                }
            }
            case "start" -> ((Handler) hook.mainHandler$delegate.getValue()).post(new HookRunnable(hook, 0));
            case "end" -> ((Handler) hook.mainHandler$delegate.getValue()).post(new HookRunnable(hook, 1));
            case "shortcut" -> ((Handler) hook.mainHandler$delegate.getValue()).post(new HookTextRunnable(hook, hook.prefString("shortcut_text_1", ""), 0));
            case "undo" -> hook.undoLast();
            default -> {
            }
        }
    }

    // The select mode button: while it is on, the stick extends the selection.
    public static final void onContainerSecondaryClick(View container, GboardPlusHook hook, Context ctx, InputMethodService ims, View clicked) {
        hook.selectMode = !hook.selectMode;
        container.setBackgroundColor(hook.selectMode ? 0x4000c853 : 0);
    }

    // A long press on the shortcut button inserts the second shortcut.
    public static final boolean onViewLongClick(View view, GboardPlusHook hook, Context ctx, InputMethodService ims, View clicked) {
        ((Handler) hook.mainHandler$delegate.getValue()).post(new HookTextRunnable(hook, hook.prefString("shortcut_text_2", ""), 1));
        return true;
    }

    public static final void runPrimaryTextTask(GboardPlusHook hook, String text) {
        insertText(hook.activeImsRef, text);
    }

    public static final void runSecondaryTextTask(GboardPlusHook hook, String text) {
        insertText(hook.activeImsRef, text);
    }

    // caret to the start of the text
    public static final void runPrimaryTask(GboardPlusHook hook) {
        InputConnection ic = hook.activeImsRef.getCurrentInputConnection();
        if (ic != null) {
            ic.setSelection(0, 0);
        }
    }

    // caret to the end of the text
    public static final void runSecondaryTask(GboardPlusHook hook) {
        InputConnection ic = hook.activeImsRef.getCurrentInputConnection();
        ExtractedText extracted = ic != null ? ic.getExtractedText((ExtractedTextRequest) hook.extractRequest$delegate.getValue(), 0) : null;
        if (extracted != null) {
            int end = extracted.startOffset + extracted.text.length();
            ic.setSelection(end, end);
        }
    }

    // A new trackpad for one drag on the stick, over the service's current input connection.
    public static final Object handleLayout(GboardPlusHook hook, Context ctx, InputMethodService ims, LinearLayout toolbar) {
        TrackpadHaptics haptics = new TrackpadHaptics.Vibrating(ctx, hook.prefBool("trackpad_haptics_enabled", true), (int) hook.prefFloat("vibration_strength", 100.0f));
        TrackpadController controller = new TrackpadController(new EditorPort.Connection(ims::getCurrentInputConnection), haptics, null, null, 12, null);
        controller.scale = hook.prefFloat("trackpad_sensitivity");
        controller.selectionMode = hook.selectMode;
        return controller;
    }

    // Commits text at the caret (over the selection, if any); empty text inserts nothing.
    public static final void insertText(InputMethodService ims, CharSequence text) {
        InputConnection ic = ims.getCurrentInputConnection();
        if (ic != null && text != null && text.length() > 0) {
            ic.commitText(text, 1);
        }
    }

    public static final CharSequence clipboardText(Context ctx) {
        ClipData clip = ((ClipboardManager) ctx.getSystemService("clipboard")).getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return null;
        }
        return clip.getItemAt(0).coerceToText(ctx);
    }

    // ---- end of editing actions ----

    // ---- clipboard vault ----

    // placeholders until the vault lands (mod-vault replaces these two)
    public final void ensureVault(Context ctx) {
    }

    public final void registerClipboardListener(Context ctx, InputMethodService ims) {
    }

    public static final void dismissPopup(PopupWindow popup) {
        popup.dismiss();
    }

    // ---- end of clipboard vault ----

    // ---- images and screenshots ----

    // ---- end of images and screenshots ----

    // ---- undo and shake ----

    public final UndoStack undoStack = new UndoStack();

    // The keyboard's input-connection calls that delete or replace text, and its service's start.
    public final void hookUndo() {
        XposedHelpers.findAndHookMethod(InputConnection.class, "deleteSurroundingText", int.class, int.class, new GboardPlusHook$hookUndo$1(this));
        XposedHelpers.findAndHookMethod(InputConnection.class, "commitText", CharSequence.class, int.class, new GboardPlusHook$hookUndo$1(this));
        XposedHelpers.findAndHookMethod(InputMethodService.class, "onCreate", new GboardPlusHook$hookUndo$2(this));
    }

    // While undo_enabled is on, records the text about to be deleted: before and after are the
    // lengths deleted around the selection, or with selection the selection itself (replaced).
    public final void recordRemoval(InputConnection ic, int before, int after, boolean selection) {
        if (!prefBool("undo_enabled", true)) {
            return;
        }
        SurroundingText around = ic.getSurroundingText(before, after, 0);
        if (around == null) {
            return;
        }
        CharSequence text = around.getText();
        int start = around.getSelectionStart();
        int end = around.getSelectionEnd();
        String removed = selection ? text.subSequence(start, end).toString() : text.subSequence(0, start) + text.subSequence(end, text.length()).toString();
        if (removed.length() > 0) {
            undoStack.push(removed, around.getOffset(), SystemClock.uptimeMillis(), System.identityHashCode(ic));
        }
    }

    // Puts the latest record back at its anchor (at the caret when that is unknown) and pops it.
    public final boolean undoLast() {
        InputMethodService ims = activeImsRef;
        InputConnection ic = ims != null ? ims.getCurrentInputConnection() : null;
        UndoStack.Restore restore = ic != null ? undoStack.pop() : null;
        if (restore == null) {
            return false;
        }
        ic.beginBatchEdit();
        if (restore.anchor != null) {
            ic.setSelection(restore.anchor, restore.anchor);
        }
        ic.commitText(restore.text, 1);
        ic.endBatchEdit();
        return true;
    }

    public final void registerShakeListener(Context ctx) {
        SensorManager sensors = (SensorManager) ctx.getSystemService("sensor");
        sensors.registerListener(new GboardPlusHook$registerShakeListener$1(this, ctx), sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
    }

    // A shake restores the latest record and confirms it with a short buzz at vibration_strength.
    public final void onShakeDetected(Context ctx) {
        if (undoLast()) {
            Integer strength = b8.m_2.N(prefString("vibration_strength", "100"));
            new TrackpadHaptics.Vibrating(ctx, true, strength != null ? strength : 100).confirm();
        }
    }

    // ---- end of undo and shake ----
}
