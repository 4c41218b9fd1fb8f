/*
 * Xposed calls it for each package it loads; in the keyboard's package it hooks
 * InputMethodService. The hooks add a button row above the keys, a clipboard vault popup, image
 * and screenshot capture, and undo of deleted text, also triggered by shaking. Settings arrive
 * from the companion app as a string map in cachedPrefs; refreshPrefs copies the frequently read
 * ones into fields, and the pref readers supply defaults. Vault state on this instance,
 * pendingDelete, typingTarget and the popup's callbacks, ties the popup to the connection hooks.
 * Image work runs on one handler thread, the settings fetch on a single worker, and view work on
 * the main thread.
 */
package io.github.gartano.gboardplus;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.inputmethodservice.InputMethodService;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.SurroundingText;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import de.robv.android.xposed.IXposedHookLoadPackage;
import de.robv.android.xposed.XC_MethodHook;
import de.robv.android.xposed.XposedBridge;
import de.robv.android.xposed.XposedHelpers;
import de.robv.android.xposed.callbacks.XC_LoadPackage;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.ranges.IntRange;
import kotlin.jvm.internal.Ref;

/**
 * The keyboard module: the Xposed framework loads it into the keyboard's process.
 */
public final class GboardPlusHook implements IXposedHookLoadPackage {

    // ---- entry, hooks and settings ----

    public final String TAG = "GboardPlus";

    /**
     * Read from keyboard_enhancer_enabled by refreshPrefs; true until the first refresh.
     */
    public boolean cachedEnabled = true;

    /**
     * toolbar_height_multiplier, or 1.0 until a refresh and whenever the setting is absent or not
     * a number.
     */
    public float cachedMultiplier = 1.0f;

    /**
     * Scales the buttons' 18 sp text in buildToolbar.
     */
    public float cachedBtnMultiplier = 1.0f;

    /**
     * Decides in updateShotWatcher whether the screenshot watcher is attached.
     */
    public boolean cachedShotCapture;

    /** Every setting as the app sends it (booleans "1"/"0", the rest as text); null until read. */
    public volatile Map<String, String> cachedPrefs;

    /**
     * The keyboard service whose current connection the cursor, text and undo actions write to,
     * and whose context offerClipImage uses.
     */
    public InputMethodService activeImsRef;

    // the worker that fetches the settings (made by ValueSupplier mode 1)
    public final Lazy worker$delegate = LazyKt.lazy(new ValueSupplier(1));

    public boolean clipboardListenerRegistered;

    @Override // de.robv.android.xposed.IXposedHookLoadPackage
    public final void handleLoadPackage(XC_LoadPackage.LoadPackageParam lpparam) {
        // Only the keyboard's package gets the hooks; every other package is left alone.
        if (Intrinsics.areEqual(lpparam.packageName, "com.google.android.inputmethod.latin")) {
            installKeyboardHooks();
        }
    }

    public final void installKeyboardHooks() {
        // This onCreate hook and the one hookUndo adds both run after the service's onCreate, each
        // doing its own work.
        XposedHelpers.findAndHookMethod(InputMethodService.class, "onCreate", new GboardPlusHook$installKeyboardHooks$1(this));
        hookSetInputView();
        hookLifecycleForLogs();
        hookUndo();
        XposedBridge.log(TAG + " [KB] hooks installed");
    }

    public final void hookSetInputView() {
        // One counter is made here and shared by every call of the setInputView hook.
        XposedHelpers.findAndHookMethod(InputMethodService.class, "setInputView", View.class, new GboardPlusHook$hookSetInputView$1(new Ref.IntRef(), this));
    }

    public final void hookLifecycleForLogs() {
        // Likewise, one flag is made here and shared by every call of the getWindow hook.
        XposedHelpers.findAndHookMethod(InputMethodService.class, "getWindow", new GboardPlusHook$hookLifecycleForLogs$2(new Ref.BooleanRef(), this));
    }

    // The app's status card pings the keyboard; the answer says the module is loaded.
    public final void ensureLiveness(Context ctx) {
        ctx.registerReceiver(new GboardPlusHook$ensureLiveness$1(), new IntentFilter("io.github.example.gboardplus.PING"), Context.RECEIVER_EXPORTED);
    }

    public final void listenForPrefsPush(Context ctx) {
        // Each service onCreate registers another receiver.
        ctx.registerReceiver(new GboardPlusHook$listenForPrefsPush$1(this), new IntentFilter("io.github.gartano.gboardplus.PREFS_PUSH"), Context.RECEIVER_EXPORTED);
    }

    // Runs on a worker thread: fetchPrefs waits for an answer that comes on the main thread.
    public final void requestPrefs(Application application) {
        Map<String, String> prefs = fetchPrefs(application);
        // The log shows -1 when neither the app nor its provider answered.
        XposedBridge.log(TAG + " [KB] prefs fetched: " + (prefs != null ? prefs.size() : -1));
        // A failed fetch leaves cachedPrefs as it was, so a map from an earlier push survives.
        if (prefs != null) {
            cachedPrefs = prefs;
            refreshPrefs(application);
        }
    }

    // Asks the app's GbpPrefsReceiver (ordered broadcast); without an answer, reads its provider.
    public final Map<String, String> fetchPrefs(Context ctx) {
        try {
            // The one-element array lets the result receiver, which runs on another thread, hand
            // the Base64 text back.
            String[] result = new String[1];
            CountDownLatch latch = new CountDownLatch(1);
            GboardPlusHook$fetchPrefs$rr$1 rr = new GboardPlusHook$fetchPrefs$rr$1(result, latch);
            Intent intent = new Intent("io.github.gartano.gboardplus.GET_PREFS").setPackage("io.github.gartano.gboardplus");
            // setPackage limits the broadcast to the app; rr receives the final result once the
            // app's receiver has answered.
            ctx.sendOrderedBroadcast(intent, null, rr, null, 0, null, null);
            // On the main thread the answer could not be delivered while await blocks, so every
            // call there would wait the full 3 seconds and fall back. A timeout or a null result
            // also falls back to the provider.
            if (latch.await(3L, TimeUnit.SECONDS) && result[0] != null) {
                return GbpPrefsJson.INSTANCE.parse(new String(Base64.decode(result[0], Base64.DEFAULT), Charsets.UTF_8));
            }
        } catch (Throwable th) {
            XposedBridge.log(TAG + " [KB] prefs broadcast failed: " + th);
        }
        return queryPrefsProvider(ctx);
    }

    public final Map<String, String> queryPrefsProvider(Context ctx) {
        // try-with-resources closes the cursor on every path. A provider that can't be resolved
        // gives a null cursor and so a null map.
        try (Cursor cursor = ctx.getContentResolver().query(Uri.parse("content://io.github.gartano.gboardplus.prefs"), null, null, null, null)) {
            if (cursor == null) {
                return null;
            }
            HashMap<String, String> prefs = new HashMap<>();
            while (cursor.moveToNext()) {
                // A key seen twice keeps its last value. An absent key or value column throws and
                // ends in the catch below.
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
        // If neither source answers, cachedPrefs stays null and every reader returns its default.
        if (cachedPrefs == null) {
            cachedPrefs = queryPrefsProvider(ctx);
        }
        cachedEnabled = prefBool("keyboard_enhancer_enabled", true);
        cachedMultiplier = prefFloat("toolbar_height_multiplier");
        cachedBtnMultiplier = prefFloat("toolbar_button_multiplier");
        cachedShotCapture = prefBool("shot_capture_enabled", false);
        cachedUseIcons = prefBool("toolbar_use_icons", false);
        // Runs last, once cachedShotCapture holds its new value.
        updateShotWatcher(ctx);
    }

    public final String prefString(String key, String def) {
        // The volatile field is read once, so the null test and the lookup use the same map even
        // if a push replaces it meanwhile.
        Map<String, String> prefs = cachedPrefs;
        String value = prefs != null ? prefs.get(key) : null;
        // A key stored with a null value also gives def.
        return value != null ? value : def;
    }

    public final boolean prefBool(String key, boolean def) {
        // Only the exact text "1" is true. With def true, an absent key gives "1" and so true,
        // while a stored "true" reads as false.
        return Intrinsics.areEqual(prefString(key, def ? "1" : "0"), "1");
    }

    public final float prefFloat(String key) {
        return prefFloat(key, 1.0f);
    }

    // Number settings are stored as text; a missing or broken one counts as def.
    public final float prefFloat(String key, float def) {
        try {
            // Example: "1.5" gives 1.5; "abc" throws and gives def.
            return Float.parseFloat(prefString(key, String.valueOf(def)));
        } catch (NumberFormatException unused) {
            return def;
        }
    }

    public final int prefInt(String key, int def) {
        try {
            // Example: "30" gives 30; "1.5" or an empty value throws NumberFormatException and
            // gives def.
            return Integer.parseInt(prefString(key, String.valueOf(def)));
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
        // The queue holds the views still to check. kbView itself is tested first, so it is
        // returned when it already qualifies.
        ArrayDeque<View> queue = new ArrayDeque<>();
        queue.add(kbView);
        while (!queue.isEmpty()) {
            View view = queue.poll();
            // Breadth-first order means the shallowest qualifying layout wins. An empty vertical
            // layout qualifies too, since it holds no key row.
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
        // No qualifying layout anywhere in the tree gives null.
        return null;
    }

    public static final boolean hasKeyRow(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // A horizontal LinearLayout at any depth counts as a key row, and the first one found
            // ends the search.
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
            // Indents two spaces per level; views not yet laid out show as 0x0.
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
        toolbar.setGravity(Gravity.CENTER_VERTICAL);
        for (String[] button : TOOLBAR_BUTTONS) {
            // Every button defaults to shown except the two cursor buttons. Start and End stay
            // hidden until btn_cursor_enabled is set, and they show or hide together.
            if (!prefBool(button[0], !Intrinsics.areEqual(button[0], "btn_cursor_enabled"))) {
                continue;
            }
            TextView view = new TextView(ctx);
            view.setTag(button[1]);
            // cachedUseIcons picks the glyph column over the text label.
            view.setText(cachedUseIcons ? button[2] : button[3]);
            view.setGravity(Gravity.CENTER);
            // setTextSize takes sp, so with a multiplier of 1.5 the text is 27 sp.
            view.setTextSize(18.0f * cachedBtnMultiplier);
            // mode 1 toggles select mode; the others are taps that onContainerClick tells apart by tag
            view.setOnClickListener(new ViewClickAction(view, this, ctx, ims, Intrinsics.areEqual(button[1], "selectmode") ? 1 : 0));
            if (Intrinsics.areEqual(button[1], "trackpad")) {
                // Each ACTION_DOWN on this button asks the supplier for a new controller, so
                // settings are read again for every drag.
                view.setOnTouchListener(new GboardPlusHook$buildToolbar$1(new LayoutSupplier(this, ctx, ims, toolbar)));
            }
            if (Intrinsics.areEqual(button[1], "shortcut")) {
                view.setOnLongClickListener(new LongClickHandler(this, ctx, ims, view));
            }
            // Width 0 with weight 1 splits the row evenly: with five buttons enabled, each gets a
            // fifth.
            toolbar.addView(view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));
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
            // Skipping toolbarView keeps this module's own row, itself a horizontal LinearLayout,
            // visible. Every other horizontal child is hidden.
            if (child != toolbarView && child instanceof LinearLayout && ((LinearLayout) child).getOrientation() == LinearLayout.HORIZONTAL) {
                child.setVisibility(View.GONE);
                XposedBridge.log(TAG + " [KB] AE toolbar hidden: " + child);
            }
        }
    }

    // The enter key is the key whose description names it; 0 when there is none or it has no size yet.
    public final int findEnterKeyHeight(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            CharSequence desc = child.getContentDescription();
            // Locale.ROOT keeps the lowercasing the same in every locale, so "ENTER" matches even
            // where locale rules change the letter I.
            if (desc != null && desc.toString().toLowerCase(Locale.ROOT).contains("enter")) {
                return child.getHeight();
            }
            if (child instanceof ViewGroup) {
                int height = findEnterKeyHeight((ViewGroup) child);
                // A match inside a nested group that has no height yet gives 0 here. That counts
                // as no match, so the search goes on with the later siblings.
                if (height > 0) {
                    return height;
                }
            }
        }
        return 0;
    }

    // Puts the toolbar back on top of the keyboard's content layout when the keyboard dropped it.
    public static final void attachToContainer(ViewGroup container, GboardPlusHook hook) {
        // Adding a view that still has a parent would throw, so only a detached toolbar is added.
        // Index 0 puts it above the other children.
        if (hook.toolbarView != null && hook.toolbarView.getParent() == null) {
            container.addView(hook.toolbarView, 0);
        }
    }

    // ---- end of toolbar ----

    // ---- editing actions: paste, select all, cursor, shortcuts, trackpad stick, select mode ----

    public boolean selectMode;

    public final Lazy mainHandler$delegate = LazyKt.lazy(new ValueSupplier(0));

    /**
     * One request object is reused for every getExtractedText call.
     */
    public final Lazy extractRequest$delegate = LazyKt.lazy(new ValueSupplier(2));

    public static final Object supplyPrimary() {
        // Tasks posted to this handler run on the UI thread.
        return new Handler(Looper.getMainLooper());
    }

    public static final Object supplySecondary() {
        // A single thread runs its tasks one at a time, in the order they were given.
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
        // A view without a tag gives "null" and falls to the default branch.
        switch (String.valueOf(container.getTag())) {
            // An empty clipboard gives null, which insertText ignores.
            case "paste" -> insertText(ims, clipboardText(ctx));
            case "selectall" -> {
                InputConnection connection = ims.getCurrentInputConnection();
                if (connection != null) {
                    connection.performContextMenuAction(android.R.id.selectAll);
                }
            }
            // Cursor moves are posted to the main handler rather than run inside the click.
            case "start" -> ((Handler) hook.mainHandler$delegate.getValue()).post(new HookRunnable(hook, 0));
            case "end" -> ((Handler) hook.mainHandler$delegate.getValue()).post(new HookRunnable(hook, 1));
            // While shortcut_text_1 is unset the text is empty and nothing is inserted.
            case "shortcut" -> ((Handler) hook.mainHandler$delegate.getValue()).post(new HookTextRunnable(hook, hook.prefString("shortcut_text_1", ""), 0));
            case "undo" -> hook.undoLast();
            case "clipboard" -> hook.showClipboardPopup(ctx, ims, container);
            default -> {
            }
        }
    }

    // The select mode button: while it is on, the stick extends the selection.
    public static final void onContainerSecondaryClick(View container, GboardPlusHook hook, Context ctx, InputMethodService ims, View clicked) {
        // handleLayout copies this flag into each controller it makes, so a controller made before
        // the toggle keeps the old mode.
        hook.selectMode = !hook.selectMode;
        // The background only marks the state; 0 clears it.
        container.setBackgroundColor(hook.selectMode ? 0x4000c853 : 0);
    }

    // A long press on the shortcut button inserts the second shortcut.
    public static final boolean onViewLongClick(View view, GboardPlusHook hook, Context ctx, InputMethodService ims, View clicked) {
        ((Handler) hook.mainHandler$delegate.getValue()).post(new HookTextRunnable(hook, hook.prefString("shortcut_text_2", ""), 1));
        return true;
    }

    public static final void runPrimaryTextTask(GboardPlusHook hook, String text) {
        // The text goes to activeImsRef's current connection at the moment the task runs, not the
        // connection at tap time.
        insertText(hook.activeImsRef, text);
    }

    public static final void runSecondaryTextTask(GboardPlusHook hook, String text) {
        insertText(hook.activeImsRef, text);
    }

    // caret to the start of the text
    public static final void runPrimaryTask(GboardPlusHook hook) {
        InputConnection connection = hook.activeImsRef.getCurrentInputConnection();
        if (connection != null) {
            // The selection 0..0 is a caret at the very start.
            connection.setSelection(0, 0);
        }
    }

    // caret to the end of the text
    public static final void runSecondaryTask(GboardPlusHook hook) {
        InputConnection connection = hook.activeImsRef.getCurrentInputConnection();
        // With no connection or no extracted text, nothing moves.
        ExtractedText extracted = connection != null ? connection.getExtractedText((ExtractedTextRequest) hook.extractRequest$delegate.getValue(), 0) : null;
        if (extracted != null) {
            // The extracted text may begin partway into the editor's text, so its start offset is
            // added: startOffset 100 and 20 characters put the caret at 120.
            int end = extracted.startOffset + extracted.text.length();
            connection.setSelection(end, end);
        }
    }

    // A new trackpad for one drag on the stick, over the service's current input connection.
    public static final Object handleLayout(GboardPlusHook hook, Context ctx, InputMethodService ims, LinearLayout toolbar) {
        // Haptics default to on, at strength 100, until the settings say otherwise.
        TrackpadHaptics haptics = new TrackpadHaptics.Vibrating(ctx, hook.prefBool("trackpad_haptics_enabled", true), hook.prefInt("vibration_strength", 100));
        TrackpadController controller = new TrackpadController(new EditorPort.Connection(new SupplierTask(1, ims)), haptics, null, null, 12, null);
        // trackpad_sensitivity defaults to 1.0.
        controller.scale = hook.prefFloat("trackpad_sensitivity");
        controller.selectionMode = hook.selectMode;
        return controller;
    }

    // Commits text at the caret (over the selection, if any); empty text inserts nothing.
    public static final void insertText(InputMethodService ims, CharSequence text) {
        // newCursorPosition 1 leaves the caret right after the committed text.
        InputConnection connection = ims.getCurrentInputConnection();
        if (connection != null && text != null && text.length() > 0) {
            connection.commitText(text, 1);
        }
    }

    public static final CharSequence clipboardText(Context ctx) {
        ClipData clip = ((ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return null;
        }
        // coerceToText also turns a URI or intent item into text, so paste works for more than
        // plain-text clips.
        return clip.getItemAt(0).coerceToText(ctx);
    }

    // ---- end of editing actions ----

    // ---- clipboard vault ----

    public ClipboardDatabase vault;

    /** Reloads the open vault's list; null while the vault is closed. */
    public s7.a_2 vaultLiveRefresh;

    /** Shows the open vault's undo bar and starts its countdown (ClipboardUndoRunnable kind 1). */
    public Runnable vaultUndoStart;

    /** The entry deleted from the list whose removal from the store waits for the undo deadline. */
    public ClipboardDatabase.Entry pendingDelete;

    public long pendingDeleteDeadline;

    /** The vault's search field once tapped: the keyboard's commits and deletes go there, not to the app. */
    public volatile EditText typingTarget;

    public String pendingDeleteLabel;

    /** Opens the vault store in the keyboard's files. */
    public final void ensureVault(Context context) {
        if (this.vault == null) {
            // Made once and kept; later calls reuse the same store.
            this.vault = new ClipboardDatabase(context);
        }
    }

    /** Records each new primary-clip text as the vault's newest entry. */
    public final void registerClipboardListener(Context context, InputMethodService ims) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Each call adds another listener; the lambda holds this hook and this ClipboardManager.
        clipboard.addPrimaryClipChangedListener(() -> onPrimaryClipChanged(this, clipboard));
    }

    public static final void onPrimaryClipChanged(GboardPlusHook hook, ClipboardManager clipboard) {
        ClipData clip = clipboard.getPrimaryClip();
        // Until ensureVault has run, clip changes are not recorded.
        if (clip == null || clip.getItemCount() == 0 || hook.vault == null) {
            return;
        }
        CharSequence text = clip.getItemAt(0).getText();
        if (text != null && text.length() > 0) {
            // clipboard_max_entries defaults to 500 and goes to insert with each new clip.
            hook.vault.insert(text.toString(), null, System.currentTimeMillis(), hook.prefInt("clipboard_max_entries", 500));
            s7.a_2 refresh = hook.vaultLiveRefresh;
            if (refresh != null) {
                // The open vault's list reloads; while the vault is closed nothing more happens.
                refresh.b();
            }
        } else {
            // A first item with no text, or empty text, takes the image path.
            hook.offerClipImage(clip);
        }
    }

    public static final Object loadClipboard(ClipboardDatabase database) {
        return database.all();
    }

    public static final Object clipById(ClipboardDatabase database, Long id) {
        return database.byId(id.longValue());
    }

    /** Removes the entry whose undo deadline passed from the store. */
    public final void commitPendingDelete() {
        ClipboardDatabase.Entry entry = this.pendingDelete;
        // Cleared before the delete, so a second call does nothing.
        this.pendingDelete = null;
        // With no store open, the entry is only forgotten.
        if (entry != null && this.vault != null) {
            this.vault.delete(entry.id);
        }
    }

    /**
     * The vault popup above the keyboard: search field, two filter chips, undo bar, the list and
     * its empty text.
     */
    public final void showClipboardPopup(Context context, InputMethodService ims, View anchor) {
        ensureVault(context);
        // The same store serves the popup for its whole life; every listener below gets it.
        ClipboardDatabase database = this.vault;
        float density = context.getResources().getDisplayMetrics().density;
        // 8 dp in pixels, used for the padding and margins throughout the popup.
        int pad = (int) (8 * density);
        View keyboard = anchor.getRootView();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(-266724319);
        // As wide as the keyboard's root view and 300 dp tall.
        PopupWindow popup = new PopupWindow(root, keyboard.getWidth(), (int) (300 * density));
        // State shared only by this popup's listeners: filterFlag false shows every clip, query
        // holds the search text, and counter numbers the reloads so that late ones are dropped.
        Ref.BooleanRef filterFlag = new Ref.BooleanRef();
        Ref.ObjectRef query = new Ref.ObjectRef();
        query.element = "";
        Ref.IntRef counter = new Ref.IntRef();

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        EditText search = new EditText(context);
        search.setHint("Search");
        search.setSingleLine(true);
        search.setTextColor(Color.WHITE);
        header.addView(search, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        TextView clear = new TextView(context);
        clear.setText("\u2715");
        clear.setTextColor(Color.WHITE);
        clear.setPadding(pad, pad, pad, pad);
        // Hidden at first; the search field's text watcher receives this view along with the
        // query.
        clear.setVisibility(View.GONE);
        clear.setOnClickListener(new ActionClickListener(clear, 1, new ViewSupplier(this, search)));
        header.addView(clear);
        TextView close = new TextView(context);
        close.setText("Close");
        close.setTextColor(Color.WHITE);
        close.setPadding(pad, pad, pad, pad);
        close.setOnClickListener(new ActionClickListener(popup, this));
        header.addView(close);
        root.addView(header);

        LinearLayout chips = new LinearLayout(context);
        GlyphViews.Chip all = new GlyphViews.Chip(context, "All");
        GlyphViews.Chip pinned = new GlyphViews.Chip(context, "Pinned");
        // Matches filterFlag's starting value, false.
        all.setOn(true);
        LinearLayout.LayoutParams chipParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        chipParams.setMargins(0, pad / 2, pad, pad / 2);
        chips.addView(all, chipParams);
        chips.addView(pinned, chipParams);
        root.addView(chips);

        LinearLayout undoBar = new LinearLayout(context);
        undoBar.setGravity(Gravity.CENTER_VERTICAL);
        // Stays hidden until vaultUndoStart runs after a delete.
        undoBar.setVisibility(View.GONE);
        TextView undoLabel = new TextView(context);
        undoLabel.setTextColor(Color.WHITE);
        undoBar.addView(undoLabel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        TextView undo = new TextView(context);
        undo.setText("Undo");
        undo.setTextColor(-12627531);
        undo.setPadding(pad, pad, pad, pad);
        undoBar.addView(undo);
        root.addView(undoBar);

        TextView empty = new TextView(context);
        empty.setText("Nothing here");
        empty.setTextColor(Color.LTGRAY);
        empty.setPadding(pad, pad, pad, pad);
        empty.setVisibility(View.GONE);
        root.addView(empty);
        ScrollView scroll = new ScrollView(context);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        // Height 0 with weight 1 gives the list all the height the other rows leave.
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f));

        // The chips share the filter flag: the first shows every clip, the second only pinned ones.
        all.setOnClickListener(new ClipboardPopupClickListener(filterFlag, counter, all, pinned, density, this, database, query, empty, list, context, scroll, ims, popup, 0));
        pinned.setOnClickListener(new ClipboardPopupClickListener(filterFlag, counter, all, pinned, density, this, database, query, empty, list, context, scroll, ims, popup, 1));
        GboardPlusHook$showClipboardPopup$undoTicker$1 undoTicker = new GboardPlusHook$showClipboardPopup$undoTicker$1(this, undoBar, undoLabel, database, filterFlag, query, empty, list, context, counter, scroll, density, ims, popup);
        // The undo bar's attach-state listener receives the ticker too.
        undoBar.addOnAttachStateChangeListener(new GboardPlusHook$showClipboardPopup$12(undoBar, undoTicker));
        undo.setOnClickListener(new PopupActionClickListener(undoBar, undoTicker, this, database, filterFlag, query, empty, list, context, counter, 0, scroll, density, ims, popup));
        search.addTextChangedListener(new GboardPlusHook$showClipboardPopup$14(query, clear, search, new ClipboardSearchRunnable(density, context, ims, list, popup, scroll, empty, database, this, filterFlag, counter, query)));
        // Kept on this instance, so only the most recently opened vault gets undo bars.
        // runPopupCallback clears both fields.
        this.vaultUndoStart = new ClipboardUndoRunnable(undoBar, undoTicker, this, database, filterFlag, query, empty, list, context, counter, 50, scroll, density, ims, popup);
        // Lets onPrimaryClipChanged and ingestImage reload this list from outside the popup.
        this.vaultLiveRefresh = new PanelContentFactory(this, database, filterFlag, query, empty, list, context, counter, 50, scroll, density, ims, popup)::b;
        search.setOnClickListener(new ActionClickListener(this, 0, search));
        popup.setOnDismissListener(new ThreadLaunchAction(this, ims, popup)::b);
        // The first load runs before the popup is placed; its rows are posted to the list to be
        // built later.
        reloadVaultList(this, database, filterFlag, query, empty, list, context, counter, 50, scroll, density, ims, popup);
        // Above the keyboard: the popup's bottom edge sits on the keyboard's top edge.
        Ref.IntRef x = new Ref.IntRef();
        Ref.IntRef y = new Ref.IntRef();
        // y starts at the keyboard's height, so the offset from the bottom edge clears the
        // keyboard. Placing the popup is posted to the keyboard view's queue rather than done
        // here.
        y.element = keyboard.getHeight();
        keyboard.post(new DeferredRunnable(popup, keyboard, x, y));
    }

    /**
     * Loads the entries that match the query and the filter, best first (without a query: pinned
     * ones first, then newest first), at most limit of them, and posts their rows.
     */
    public static final void reloadVaultList(GboardPlusHook hook, ClipboardDatabase database, Ref.BooleanRef filterFlag, Ref.ObjectRef query, TextView emptyText, LinearLayout list, Context context, Ref.IntRef counter, int limit, ScrollView scrollView, float density, InputMethodService ims, PopupWindow popup) {
        String text = (String) query.element;
        ArrayList rows = new ArrayList();
        // Entries are read afresh from the store on every reload.
        for (ClipboardSearch.Scored scored : ClipboardSearch.search((ArrayList<ClipboardDatabase.Entry>) loadClipboard(database), text)) {
            ClipboardDatabase.Entry entry = scored.entry;
            // The deleted entry stays out of sight until its undo deadline.
            boolean pending = hook.pendingDelete != null && hook.pendingDelete.id == entry.id;
            // The limit counts kept rows only: with the Pinned filter on, unpinned entries are
            // passed over and the first 50 pinned ones are kept.
            if (!pending && (!filterFlag.element || entry.pinned) && rows.size() < limit) {
                rows.add(scored);
            }
        }
        // Only the latest reload's rows are shown.
        counter.element++;
        // The row views are built on the list's UI queue and carry this reload's number, so a
        // later reload can supersede them.
        list.post(new ClipboardUndoRunnable(list, rows, context, counter, counter.element, hook, scrollView, text, filterFlag, density, database, ims, popup, query, emptyText));
    }

    public static final Object loadClipboardPanel(ClipboardDatabase database, GboardPlusHook hook, Ref.BooleanRef filterFlag, Ref.ObjectRef query, TextView emptyText, LinearLayout list, Context context, Ref.IntRef counter, int limit, ScrollView scrollView, float density, InputMethodService ims, PopupWindow popup) {
        reloadVaultList(hook, database, filterFlag, query, emptyText, list, context, counter, limit, scrollView, density, ims, popup);
        return Unit.INSTANCE;
    }

    /** The debounced search: reloads the list with the query typed so far. */
    public static final void runVaultSearch(float density, Context context, InputMethodService ims, LinearLayout list, PopupWindow popup, ScrollView scrollView, TextView emptyText, ClipboardDatabase database, GboardPlusHook hook, Ref.BooleanRef filterFlag, Ref.IntRef counter, Ref.ObjectRef query) {
        reloadVaultList(hook, database, filterFlag, query, emptyText, list, context, counter, 50, scrollView, density, ims, popup);
    }

    public static final void renderClipboardEntries(LinearLayout list, ArrayList rows, Context context, Ref.IntRef counter, int generation, GboardPlusHook hook, ScrollView scrollView, String query, Ref.BooleanRef filterFlag, float density, ClipboardDatabase database, InputMethodService ims, PopupWindow popup, Ref.ObjectRef queryRef, TextView emptyText) {
        // Example: reloads 3 and 4 run in quick order. When 3's rows come up the counter is
        // already 4, so they are dropped.
        if (generation != counter.element) {
            return;
        }
        list.removeAllViews();
        // The empty text shows exactly when no row survived the filter, the pending delete and the
        // search.
        emptyText.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        // One refresh callback serves every row's options menu, with the default limit of 50.
        PanelContentFactory refresh = new PanelContentFactory(hook, database, filterFlag, queryRef, emptyText, list, context, counter, 50, scrollView, density, ims, popup);
        for (Object row : rows) {
            list.addView(hook.buildClipboardRow(context, ims, popup, list, (ClipboardSearch.Scored) row, database, density, refresh));
        }
        // Scrolls back to the top after each rebuild.
        scrollView.scrollTo(0, 0);
    }

    /** One row: the clip's text (all of it, or its first line) with the matches in bold, and its options. */
    public final LinearLayout buildClipboardRow(Context context, InputMethodService ims, PopupWindow popup, LinearLayout list, ClipboardSearch.Scored scored, ClipboardDatabase database, float density, r7.a_2 refresh) {
        ClipboardDatabase.Entry entry = scored.entry;
        int pad = (int) (8 * density);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(pad, pad, 0, pad);
        // An image clip's thumbnail, before the text.
        if (entry.image != null) {
            // A 48 dp square, so thumbnails line up whatever the image's shape.
            row.addView(thumbView(context, entry, density), new LinearLayout.LayoutParams((int) (48 * density), (int) (48 * density)));
        }
        // An image entry has no text, so it shows its thumbnail beside an empty label.
        String shown = entry.text == null ? "" : entry.text;
        TextView text = new TextView(context);
        text.setTextColor(Color.WHITE);
        // With the setting off, "ab\ncd" shows as "ab", on one ellipsized line.
        if (!prefBool("clip_full_text_enabled", true)) {
            int end = shown.indexOf('\n');
            shown = end < 0 ? shown : shown.substring(0, end);
            text.setSingleLine(true);
            text.setEllipsize(TextUtils.TruncateAt.END);
        }
        SpannableString spannable = new SpannableString(shown);
        for (IntRange range : scored.matchRanges) {
            // Match ranges are inclusive and refer to the full text. A range starting past the cut
            // is skipped and one running over it is clipped: 1..4 on "ab" bolds just "b".
            if (range.getFirst() < shown.length()) {
                spannable.setSpan(new StyleSpan(Typeface.BOLD), range.getFirst(), Math.min(range.getLast() + 1, shown.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        text.setText(spannable);
        row.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        TextView options = new TextView(context);
        options.setText("\u22ee");
        options.setTextColor(Color.WHITE);
        options.setPadding(pad, 0, pad, 0);
        options.setOnClickListener(new ClickActionListener(this, context, density, entry, database, options, refresh));
        row.addView(options);
        // A tap on the row pastes it; the options view has a listener of its own.
        row.setOnClickListener(new ClickActionListener(this, context, ims, entry, list, popup, density));
        return row;
    }

    /** Tapping a row pastes its text into the editor and closes the vault. */
    public static final void onEntryClick(GboardPlusHook hook, ClipboardDatabase.Entry entry, InputMethodService ims, PopupWindow popup, Context context, LinearLayout list, float density, View view) {
        // Cleared first because insertText's commitText passes through the connection hook, which
        // would otherwise type the clip into the search field.
        hook.typingTarget = null;
        insertText(ims, entry.text);
        if (entry.image != null) {
            // For an image entry, insertText did nothing with the null text; the image goes back
            // on the clipboard instead.
            handBackImage(context, entry);
        }
        popup.dismiss();
    }

    /** A row's options: copy, pin or unpin, delete. */
    public static final void onEntryOptionsClick(GboardPlusHook hook, Context context, float density, ClipboardDatabase.Entry entry, ClipboardDatabase database, TextView anchor, r7.a_2 refresh, View view) {
        LinearLayout menu = new LinearLayout(context);
        menu.setOrientation(LinearLayout.VERTICAL);
        menu.setBackgroundColor(-13421773);
        // -2 is WRAP_CONTENT for both sides; the last argument makes the menu focusable.
        PopupWindow menuPopup = new PopupWindow(menu, -2, -2, true);
        String[] labels = {"Copy", entry.pinned ? "Unpin" : "Pin", "Delete"};
        for (int i = 0; i < 3; i++) {
            TextView item = new TextView(context);
            item.setText(labels[i]);
            item.setTextColor(Color.WHITE);
            item.setPadding((int) (16 * density), (int) (10 * density), (int) (16 * density), (int) (10 * density));
            // i, the item's index in labels, is handed to ClipActionTask along with the entry.
            item.setOnClickListener(new ActionClickListener(menuPopup, 3, new ClipActionTask(hook, database, entry, anchor, refresh, i)));
            menu.addView(item);
        }
        menuPopup.showAsDropDown(anchor);
    }

    /** Copy: the clip goes back on the clipboard, which makes it the newest. */
    public static final Object onEntryCopy(GboardPlusHook hook, ClipboardDatabase database, ClipboardDatabase.Entry entry, View view, Function0 refresh) {
        // The work is posted to the anchor view rather than run inside the click.
        view.post(new DeferredRunnable(database, entry, view, (r7.a_2) refresh, 0));
        return Unit.INSTANCE;
    }

    /** Pin or unpin. */
    public static final Object onEntryTogglePin(GboardPlusHook hook, ClipboardDatabase database, ClipboardDatabase.Entry entry, View view, Function0 refresh) {
        view.post(new DeferredRunnable(database, entry, view, (r7.a_2) refresh, 1));
        return Unit.INSTANCE;
    }

    /**
     * Delete: the row goes at once and the undo bar counts down; the store loses the entry at the
     * deadline (commitPendingDelete). An earlier pending delete is committed first.
     */
    public static final Object onEntryDelete(GboardPlusHook hook, ClipboardDatabase database, ClipboardDatabase.Entry entry, View view, Function0 refresh) {
        // At most one delete waits; an earlier one leaves the store now. Deleting A and then B
        // within 5 seconds drops A from the store at once and leaves B undoable.
        hook.commitPendingDelete();
        hook.pendingDelete = entry;
        // The deadline is wall-clock time, five seconds from now.
        hook.pendingDeleteDeadline = System.currentTimeMillis() + 5000L;
        hook.pendingDeleteLabel = "Deleted";
        view.post(new DeferredRunnable(database, entry, view, (r7.a_2) refresh, 2));
        Runnable undoStart = hook.vaultUndoStart;
        // This is null while no vault is open; the row goes anyway.
        if (undoStart != null) {
            undoStart.run();
        }
        return Unit.INSTANCE;
    }

    public static final void copyEntry(ClipboardDatabase database, ClipboardDatabase.Entry entry, View view, r7.a_2 refresh) {
        // An image entry has no text, so nothing is copied, yet the list still refreshes.
        if (entry.text != null) {
            ((ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", entry.text));
        }
        view.post(new CallbackDispatchTask(refresh, 0));
    }

    public static final void togglePinned(ClipboardDatabase database, ClipboardDatabase.Entry entry, View view, r7.a_2 refresh) {
        // Flipped from the pinned state the entry had when its row was built.
        database.setPinned(entry.id, !entry.pinned);
        view.post(new CallbackDispatchTask(refresh, 1));
    }

    public static final void removeEntryRow(ClipboardDatabase database, ClipboardDatabase.Entry entry, View view, r7.a_2 refresh) {
        // The refresh is posted, so it runs after the row is removed; pendingDelete keeps the
        // entry out of that reload as well.
        view.post(new CallbackDispatchTask(refresh, 2));
        // view is the options button: its parent is the row, and the row's parent is the list.
        View row = (View) view.getParent();
        ((ViewGroup) row.getParent()).removeView(row);
    }

    public static final void invokeCallback(r7.a_2 callback) {
        callback.b();
    }

    public static final void invokeDeferredCallback(r7.a_2 callback) {
        callback.b();
    }

    public static final void invokePendingCallback(r7.a_2 callback) {
        callback.b();
    }

    /** Shows the undo bar and starts its countdown. */
    public static final void onUndoTick(LinearLayout undoBar, GboardPlusHook$showClipboardPopup$undoTicker$1 undoTicker, GboardPlusHook hook, ClipboardDatabase database, Ref.BooleanRef filterFlag, Ref.ObjectRef query, TextView emptyText, LinearLayout list, Context context, Ref.IntRef counter, int limit, ScrollView scrollView, float density, InputMethodService ims, PopupWindow popup) {
        // Removing any queued tick first keeps a second delete from running two countdowns at
        // once.
        undoBar.removeCallbacks(undoTicker);
        undoBar.setVisibility(View.VISIBLE);
        undoTicker.run();
    }

    /** Undo: the pending entry comes back into the list. */
    public static final void onUndoClick(float density, Context context, InputMethodService ims, View view, LinearLayout undoBar, LinearLayout list, PopupWindow popup, ScrollView scrollView, TextView emptyText, ClipboardDatabase database, GboardPlusHook$showClipboardPopup$undoTicker$1 undoTicker, GboardPlusHook hook, Ref.BooleanRef filterFlag, Ref.IntRef counter, Ref.ObjectRef query) {
        undoBar.removeCallbacks(undoTicker);
        undoBar.setVisibility(View.GONE);
        // The store never lost the entry, so clearing pendingDelete and reloading brings its row
        // back.
        hook.pendingDelete = null;
        reloadVaultList(hook, database, filterFlag, query, emptyText, list, context, counter, 50, scrollView, density, ims, popup);
    }

    /** Ids 1 and 2, which the popup doesn't create: end the undo window at once. */
    public static final void handleSecondaryActionClick(float density, Context context, InputMethodService ims, View view, LinearLayout undoBar, LinearLayout list, PopupWindow popup, ScrollView scrollView, TextView emptyText, ClipboardDatabase database, GboardPlusHook$showClipboardPopup$undoTicker$1 undoTicker, GboardPlusHook hook, Ref.BooleanRef filterFlag, Ref.IntRef counter, Ref.ObjectRef query) {
        undoBar.removeCallbacks(undoTicker);
        undoBar.setVisibility(View.GONE);
        // The entry leaves the store now; the reload looks the same, since its row was already
        // hidden.
        hook.commitPendingDelete();
        reloadVaultList(hook, database, filterFlag, query, emptyText, list, context, counter, 50, scrollView, density, ims, popup);
    }

    public static final void handleTertiaryActionClick(float density, Context context, InputMethodService ims, View view, LinearLayout undoBar, LinearLayout list, PopupWindow popup, ScrollView scrollView, TextView emptyText, ClipboardDatabase database, GboardPlusHook$showClipboardPopup$undoTicker$1 undoTicker, GboardPlusHook hook, Ref.BooleanRef filterFlag, Ref.IntRef counter, Ref.ObjectRef query) {
        // Behaves exactly as handleSecondaryActionClick.
        handleSecondaryActionClick(density, context, ims, view, undoBar, list, popup, scrollView, emptyText, database, undoTicker, hook, filterFlag, counter, query);
    }

    /** First chip: every clip. */
    public static final void onAllChipClick(Ref.BooleanRef filterFlag, Ref.IntRef counter, GlyphViews.Chip all, GlyphViews.Chip pinned, float density, GboardPlusHook hook, ClipboardDatabase database, Ref.ObjectRef query, TextView emptyText, LinearLayout list, Context context, ScrollView scrollView, InputMethodService ims, PopupWindow popup, View view) {
        // Each chip writes the shared flag, sets both chips' looks and reloads; the counter drops
        // any reload still in flight.
        filterFlag.element = false;
        all.setOn(true);
        pinned.setOn(false);
        reloadVaultList(hook, database, filterFlag, query, emptyText, list, context, counter, 50, scrollView, density, ims, popup);
    }

    /** Second chip: pinned clips only. */
    public static final void onPinnedChipClick(Ref.BooleanRef filterFlag, Ref.IntRef counter, GlyphViews.Chip all, GlyphViews.Chip pinned, float density, GboardPlusHook hook, ClipboardDatabase database, Ref.ObjectRef query, TextView emptyText, LinearLayout list, Context context, ScrollView scrollView, InputMethodService ims, PopupWindow popup, View view) {
        filterFlag.element = true;
        all.setOn(false);
        pinned.setOn(true);
        reloadVaultList(hook, database, filterFlag, query, emptyText, list, context, counter, 50, scrollView, density, ims, popup);
    }

    /** Shows the popup at (x, y) from the view's bottom edge, or moves it there. */
    public static final void updatePopupPosition(PopupWindow popup, View view, Ref.IntRef x, Ref.IntRef y) {
        if (popup.isShowing()) {
            // -1 keeps the current width and height while the position moves.
            popup.update(x.element, y.element, -1, -1);
        } else {
            // With Gravity.BOTTOM, y counts upward from the view's bottom edge.
            popup.showAtLocation(view, Gravity.BOTTOM, x.element, y.element);
        }
    }

    /** Shows the popup just above the anchor. */
    public static final void showPopup(PopupWindow popup, View anchor) {
        // Offset by the anchor's height, so the popup's bottom rests on the anchor's top.
        popup.showAtLocation(anchor, Gravity.BOTTOM, 0, anchor.getHeight());
    }

    public static final void fillEditText(EditText editText, String text) {
        editText.setText(text);
        // Puts the caret after the last character.
        editText.setSelection(text.length());
    }

    /** The vault closed: a pending delete is committed, nothing refreshes it, typing goes to the app. */
    public static final Object runPopupCallback(GboardPlusHook hook, InputMethodService ims, PopupWindow popup) {
        // Typing goes back to the app first. A waiting delete is committed at once, without
        // waiting for its deadline.
        hook.typingTarget = null;
        hook.commitPendingDelete();
        // Nulling both callbacks keeps clip changes and new images from touching a closed popup's
        // views.
        hook.vaultLiveRefresh = null;
        hook.vaultUndoStart = null;
        return Unit.INSTANCE;
    }

    /** A tap on the vault's search field: what the keyboard types goes there until the vault closes. */
    public static final void onEditTextClick(GboardPlusHook hook, EditText editText, View view) {
        editText.requestFocus();
        // From now on typeIntoTarget routes the keyboard's commits and deletes into this field.
        hook.typingTarget = editText;
    }

    public static final void onTextViewClick(TextView textView, r7.a_2 action, View view) {
        action.b();
    }

    public static final void onLayoutClick(LinearLayout layout, r7.a_2 action, View view) {
        action.b();
    }

    /** A menu item: closes the menu, then runs the item's action. */
    public static final void onPopupClick(PopupWindow popup, r7.a_2 action, View view) {
        // The menu closes before the action runs.
        popup.dismiss();
        action.b();
    }

    public static final void onPopupOwnerClick(PopupWindow popup, GboardPlusHook hook, View view) {
        popup.dismiss();
    }

    /** Clears the search field. */
    public static final Object onEditTextAction(GboardPlusHook hook, EditText editText) {
        editText.setText("");
        return Unit.INSTANCE;
    }

    public static final Object onPopupAction(PopupWindow popup, GboardPlusHook hook) {
        popup.dismiss();
        return Unit.INSTANCE;
    }

    public static final Object onTextChosen(GboardPlusHook hook, String text) {
        // Inserts at the current connection of activeImsRef.
        insertText(hook.activeImsRef, text);
        return Unit.INSTANCE;
    }

    public static final void dismissPopup(PopupWindow popup) {
        popup.dismiss();
    }

    // ---- end of clipboard vault ----

    // ---- images and screenshots ----

    /** The vault rows' thumbnails by image hash, the 60 last used. */
    public static final GboardPlusHook$thumbCache$1 thumbCache = new GboardPlusHook$thumbCache$1(16, 0.75f, true);

    public Handler imageHandler;

    public ClipboardScreenshotWatcher shotWatcher;

    /** Image work (decoding, storing, the screenshot checks) runs on its own thread. */
    public final synchronized Handler imageHandler() {
        // synchronized so that two threads can't each start an image thread; the thread is made on
        // first use and kept.
        if (this.imageHandler == null) {
            HandlerThread thread = new HandlerThread("gbp-images");
            thread.start();
            this.imageHandler = new Handler(thread.getLooper());
        }
        return this.imageHandler;
    }

    /**
     * Stores the image at uri as the vault's newest entry (source 0 copied, 1 a screenshot) and
     * returns its row id, or -1 when it can't be read or the image limits can't be met. Older
     * unpinned images go first to keep clip_img_max_entries and clip_img_max_mb. With refresh the
     * open vault reloads.
     */
    public final long ingestImage(Context context, Uri uri, int source, long timestamp, boolean refresh) {
        ensureVault(context);
        ClipboardImageStore store = new ClipboardImageStore(context);
        // A uri that can't be read or saved gives null, and so -1 with nothing changed.
        ClipboardImageStore.Saved saved = store.save(context, uri);
        if (saved == null) {
            return -1L;
        }
        ArrayList candidates = new ArrayList();
        for (ClipboardDatabase.Entry entry : this.vault.all()) {
            if (entry.image != null) {
                // Each candidate's size is the length of its full image file on disk.
                candidates.add(new ClipboardImagePolicy.Candidate(entry.id, entry.image, store.fullFile(entry.image).length(), entry.pinned, entry.time));
            }
        }
        // clip_img_max_mb is turned into bytes as a long: 100 gives 104857600.
        ClipboardImagePolicy.Plan plan = ClipboardImagePolicy.planEviction(candidates, saved.hash, saved.bytes, prefInt("clip_img_max_entries", 50), prefInt("clip_img_max_mb", 100) * 1048576L);
        long id = -1L;
        // A blocked plan deletes and inserts nothing, so id stays -1.
        if (!plan.blocked) {
            for (Object evicted : plan.evict) {
                this.vault.delete(((Long) evicted).longValue());
            }
            // The new entry has no text, only the image hash.
            id = this.vault.insert(null, saved.hash, timestamp, prefInt("clipboard_max_entries", 500));
        }
        // The hashes still referenced after the change; gc receives them whether or not the insert
        // happened.
        LinkedHashSet keep = new LinkedHashSet();
        for (ClipboardDatabase.Entry entry : this.vault.all()) {
            if (entry.image != null) {
                keep.add(entry.image);
            }
        }
        store.gc(keep);
        XposedBridge.log(TAG + " [img] " + saved.hash + " -> " + id + " " + plan);
        // Only an inserted screenshot goes to the clipboard, and only while
        // shot_to_clipboard_enabled is on.
        if (id > 0 && source == 1 && prefBool("shot_to_clipboard_enabled", false)) {
            putImageOnClipboard(context, uri);
        }
        s7.a_2 liveRefresh = this.vaultLiveRefresh;
        // An open vault reloads only when an entry was added and the caller asked for it.
        if (id > 0 && refresh && liveRefresh != null) {
            liveRefresh.b();
        }
        return id;
    }

    public static final void putImageOnClipboard(Context context, Uri uri) {
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(new ClipData("image", new String[]{"image/*"}, new ClipData.Item(uri)));
    }

    /** The clipboard listener's image path: a copied image is stored while clip_images_enabled is on. */
    public final void offerClipImage(ClipData clip) {
        Uri uri = clip.getItemAt(0).getUri();
        InputMethodService ims = this.activeImsRef;
        // The vault's own images (handed back by a tap) are stored already.
        if (uri == null || ims == null || !prefBool("clip_images_enabled", false) || !clip.getDescription().hasMimeType("image/*")
                || String.valueOf(uri.getPath()).startsWith(new ClipboardImageStore(ims).root.getPath())) {
            return;
        }
        // Stored on the image thread, with the application context.
        imageHandler().post(new BackgroundTaskRunnable(this, ims.getApplicationContext(), uri, 1));
    }

    public static final void processImageUri(GboardPlusHook hook, Context context, Uri uri) {
        // Source 0 and the current time, and the open vault reloads.
        hook.ingestImage(context, uri, 0, System.currentTimeMillis(), true);
    }

    /** Tapping an image entry puts the image back on the clipboard. */
    public static final void handBackImage(Context context, ClipboardDatabase.Entry entry) {
        // A file uri pointing at the stored full image.
        putImageOnClipboard(context, Uri.fromFile(new ClipboardImageStore(context).fullFile(entry.image)));
    }

    /** An image entry's thumbnail, from the cache or decoded on the image thread. */
    public final ImageView thumbView(Context context, ClipboardDatabase.Entry entry, float density) {
        ImageView thumbView = new ImageView(context);
        thumbView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        thumbView.setOutlineProvider(new GboardPlusHook$buildClipboardRow$thumbView$1$2(density));
        thumbView.setClipToOutline(true);
        // Cache lookups and puts happen on the UI thread; only the decode runs on the image
        // thread.
        Bitmap cached = (Bitmap) thumbCache.get(entry.image);
        if (cached != null) {
            thumbView.setImageBitmap(cached);
        } else {
            // The path is worked out here, so the posted task only decodes.
            String path = new ClipboardImageStore(context).thumbFile(entry.image).getPath();
            imageHandler().post(() -> {
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                // A file that fails to decode leaves the view empty.
                if (bitmap != null) {
                    thumbView.post(new BackgroundTaskRunnable(thumbView, entry, bitmap, 0));
                }
            });
        }
        return thumbView;
    }

    public static final void showEntryImage(ImageView view, ClipboardDatabase.Entry entry, Bitmap bitmap) {
        // Cached by image hash, so other rows showing the same image reuse the bitmap.
        thumbCache.put(entry.image, bitmap);
        view.setImageBitmap(bitmap);
    }

    /** While shot_capture_enabled is on, new screenshots are stored (ImageIngestTask) as they come. */
    public final synchronized void updateShotWatcher(Context context) {
        // synchronized because refreshPrefs may run on the worker thread or the main thread.
        // Example: turning capture off detaches and drops the watcher; turning it on again makes a
        // new one.
        if (this.cachedShotCapture && this.shotWatcher == null) {
            Context app = context.getApplicationContext();
            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Screenshots");
            // The watcher receives a live read of cachedShotCapture, a callback that posts each
            // new screenshot to the image thread, and the image handler itself.
            this.shotWatcher = new ClipboardScreenshotWatcher(dir, () -> this.cachedShotCapture,
                    (uri, path, timestamp, name, mediaId) -> imageHandler().post(new ImageIngestTask(this, app, uri, timestamp)), imageHandler());
            this.shotWatcher.attach();
        } else if (!this.cachedShotCapture && this.shotWatcher != null) {
            this.shotWatcher.detach();
            this.shotWatcher = null;
        }
    }

    // ---- end of images and screenshots ----

    // ---- undo and shake ----

    public final UndoStack undoStack = new UndoStack();

    /**
     * Concurrent sets, because connections may be fetched from more than one thread; add returns
     * false for a class already there.
     */
    public final Set<Class<?>> hookedConnectionClasses = ConcurrentHashMap.newKeySet();

    /**
     * Methods are tracked apart from classes because two connection classes can share an inherited
     * method. Hooking that method twice would record each deletion twice.
     */
    public final Set<Method> hookedConnectionMethods = ConcurrentHashMap.newKeySet();

    // The service's start, and the input connections that it hands out: InputConnection is an
    // interface, so the connection's own class is hooked, once, when the service first gives it.
    public final void hookUndo() {
        XposedHelpers.findAndHookMethod(InputMethodService.class, "onCreate", new GboardPlusHook$hookUndo$2(this));
        XposedHelpers.findAndHookMethod(InputMethodService.class, "getCurrentInputConnection", new GboardPlusHook$hookUndo$3(this));
    }

    // Hooks the connection class's deleteSurroundingText and commitText, its own or the nearest
    // inherited ones that have a body.
    public final void hookConnectionClass(Class<?> connectionClass) {
        if (!hookedConnectionClasses.add(connectionClass)) {
            return;
        }
        for (Method method : new Method[]{concreteMethod(connectionClass, "deleteSurroundingText", int.class, int.class), concreteMethod(connectionClass, "commitText", CharSequence.class, int.class)}) {
            if (method != null && hookedConnectionMethods.add(method)) {
                // A null method, whether abstract or not found, is skipped.
                XposedBridge.hookMethod(method, new GboardPlusHook$hookUndo$1(this));
            }
        }
        XposedBridge.log(TAG + " [KB] connection hooked: " + connectionClass.getName());
    }

    public static Method concreteMethod(Class<?> c, String name, Class<?>... types) {
        // Walks up the superclass chain; interfaces are not searched.
        for (; c != null; c = c.getSuperclass()) {
            try {
                Method method = c.getDeclaredMethod(name, types);
                // The nearest declaration decides: an abstract one gives null instead of a search
                // further up.
                return Modifier.isAbstract(method.getModifiers()) ? null : method;
            } catch (NoSuchMethodException e) {
                // inherited
            }
        }
        return null;
    }

    // Before the connection's commitText or deleteSurroundingText: while the vault's search field is
    // the typing target, the text goes into the field (TaskRunnable mode 1, on the main thread) and
    // the app's editor is left alone.
    public final boolean typeIntoTarget(XC_MethodHook.MethodHookParam p) {
        // Read once; null means the vault's search field is not the target.
        EditText field = this.typingTarget;
        if (field == null) {
            return false;
        }
        String text = field.getText().toString();
        // Example: "hello" with deleteSurroundingText(2, 0) becomes "hel". A count longer than the
        // text, such as 9, gives an empty string. The after-length is not used.
        String next = Intrinsics.areEqual(p.method.getName(), "commitText") ? text + p.args[0] : text.substring(0, Math.max(0, text.length() - (Integer) p.args[0]));
        TaskRunnable fill = new TaskRunnable(field, 1, next);
        // The field is changed on the main thread only: directly when already there, posted
        // otherwise.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            fill.run();
        } else {
            ((Handler) this.mainHandler$delegate.getValue()).post(fill);
        }
        // A result set before the call makes Xposed skip the original method, and the editor's
        // caller receives true.
        p.setResult(true);
        return true;
    }

    // While undo_enabled is on, records the text about to be deleted: before and after are the
    // lengths deleted around the selection, or with selection the selection itself (replaced).
    public final void recordRemoval(InputConnection connection, int before, int after, boolean selection) {
        if (!prefBool("undo_enabled", true)) {
            return;
        }
        // Asks for up to before characters ahead of the selection and after characters behind it,
        // with flags 0; a null answer records nothing.
        SurroundingText around = connection.getSurroundingText(before, after, 0);
        if (around == null) {
            return;
        }
        CharSequence text = around.getText();
        int start = around.getSelectionStart();
        int end = around.getSelectionEnd();
        // Example for a delete: caret between "ab" and "c" with before 2 and after 1 gives "ab"
        // plus "c", so "abc"; any selected text between them is left out. For commitText it is the
        // selected text itself.
        String removed = selection ? text.subSequence(start, end).toString() : text.subSequence(0, start) + text.subSequence(end, text.length()).toString();
        if (removed.length() > 0) {
            // The anchor is the surrounding text's offset in the editor; the connection's identity
            // hash goes along with it.
            undoStack.push(removed, around.getOffset(), SystemClock.uptimeMillis(), System.identityHashCode(connection));
        }
    }

    // Puts the latest record back at its anchor (at the caret when that is unknown) and pops it.
    public final boolean undoLast() {
        InputMethodService ims = activeImsRef;
        InputConnection connection = ims != null ? ims.getCurrentInputConnection() : null;
        // A record is popped only when there is a connection to restore it into, so none is lost
        // while no editor is present.
        UndoStack.Restore restore = connection != null ? undoStack.pop() : null;
        if (restore == null) {
            return false;
        }
        // The batch edit lets the editor take the caret move and the insert as one change.
        connection.beginBatchEdit();
        if (restore.anchor != null) {
            // With no known anchor, the text goes in at the current caret.
            connection.setSelection(restore.anchor, restore.anchor);
        }
        // This commitText passes through the connection hook like any other, so typeIntoTarget and
        // recordRemoval see it too.
        connection.commitText(restore.text, 1);
        connection.endBatchEdit();
        return true;
    }

    public final void registerShakeListener(Context ctx) {
        SensorManager sensors = (SensorManager) ctx.getSystemService(Context.SENSOR_SERVICE);
        // Each service onCreate registers another listener; SENSOR_DELAY_UI sets the sampling
        // rate.
        sensors.registerListener(new GboardPlusHook$registerShakeListener$1(this, ctx), sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
    }

    // A shake restores the latest record and confirms it with a short buzz at vibration_strength.
    public final void onShakeDetected(Context ctx) {
        if (undoLast()) {
            // The buzz only follows a successful restore; its strength defaults to 100.
            new TrackpadHaptics.Vibrating(ctx, true, prefInt("vibration_strength", 100)).confirm();
        }
    }

    // ---- end of undo and shake ----
}
