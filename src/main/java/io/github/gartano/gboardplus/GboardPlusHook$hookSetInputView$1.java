/*
 * Runs after the input method service sets its input view, and inserts a custom toolbar into the
 * keyboard's content layout. Prefs are refreshed on every call, and work stops when the feature is
 * off or a view tagged as the toolbar already exists. On the first insertion it records the
 * service on the hook, registers the clipboard listener once, builds the toolbar and appends it at
 * full width and 44dp tall. It then posts the remaining layout work. Any failure is logged with
 * the tail of its stack trace.
 */
package io.github.gartano.gboardplus;

import kotlin.text.StringsKt;

import android.content.Context;
import android.inputmethodservice.InputMethodService;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import de.robv.android.xposed.XC_MethodHook;
import de.robv.android.xposed.XposedBridge;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Objects;
import kotlin.jvm.internal.Ref;

public final class GboardPlusHook$hookSetInputView$1 extends XC_MethodHook {

    public final GboardPlusHook hook;

    public final Ref.IntRef counter;

    public GboardPlusHook$hookSetInputView$1(Ref.IntRef counter, GboardPlusHook hook) {
        this.hook = hook;
        this.counter = counter;
    }

    @Override // de.robv.android.xposed.XC_MethodHook
    public final void afterHookedMethod(XC_MethodHook.MethodHookParam p) {
        Ref.IntRef counter = this.counter;
        // Counts every call, including skipped ones, so the numbers in the log match the calls.
        counter.element++;
        try {
            GboardPlusHook gboardPlusHook = this.hook;
            Object thisObject = p.thisObject;
            // A receiver that is not a service, or a first argument that is not a ViewGroup, ends
            // the hook silently.
            if (!(thisObject instanceof InputMethodService)) {
                thisObject = null;
            }
            InputMethodService inputMethodService = (InputMethodService) thisObject;
            if (inputMethodService != null) {
                Context applicationContext = inputMethodService.getApplicationContext();
                Object obj = p.args[0];
                if (!(obj instanceof ViewGroup)) {
                    obj = null;
                }
                ViewGroup viewGroup = (ViewGroup) obj;
                if (viewGroup != null) {
                    XposedBridge.log(gboardPlusHook.TAG + " [KB] setInputView #" + counter.element + " after kbView=" + viewGroup.getClass().getSimpleName());
                    Context context = applicationContext;
                    Objects.requireNonNull(context);
                    // Refreshed on each call before cachedEnabled is checked.
                    gboardPlusHook.refreshPrefs(context);
                    if (!gboardPlusHook.cachedEnabled) {
                        return;
                    }
                    // The input view can be set several times; only add the toolbar once.
                    if (viewGroup.findViewWithTag("gbp_kb_toolbar") != null) {
                        XposedBridge.log(gboardPlusHook.TAG + " [KB] toolbar already exists (#" + counter.element + "), skip");
                        return;
                    }
                    gboardPlusHook.activeImsRef = inputMethodService;
                    gboardPlusHook.ensureVault(context);
                    // The flag makes registration happen once per hook object, even across
                    // repeated input views.
                    if (!gboardPlusHook.clipboardListenerRegistered) {
                        gboardPlusHook.clipboardListenerRegistered = true;
                        gboardPlusHook.registerClipboardListener(context, inputMethodService);
                    }
                    LinearLayout contentLayout = gboardPlusHook.findKeyboardContentLayout(viewGroup);
                    // With no content layout there is nowhere to insert the toolbar, so the whole
                    // tree is logged for diagnosis instead.
                    if (contentLayout == null) {
                        XposedBridge.log(gboardPlusHook.TAG + " [KB] content layout not found — logging full tree");
                        gboardPlusHook.logViewHierarchy(viewGroup, 0);
                        return;
                    }
                    XposedBridge.log(gboardPlusHook.TAG + " [KB] contentLayout found: " + contentLayout.getClass().getSimpleName() + " " + contentLayout.getWidth() + "x" + contentLayout.getHeight() + " children=" + contentLayout.getChildCount());
                    float density = context.getResources().getDisplayMetrics().density;
                    // At density 2.75 this is (int)(44 × 2.75) = 121 px.
                    int toolbarHeight = (int) (44 * density);
                    LinearLayout toolbar = gboardPlusHook.buildToolbar(context, inputMethodService, viewGroup);
                    // This is the tag the duplicate check above looks for.
                    toolbar.setTag("gbp_kb_toolbar");
                    toolbar.setBackgroundColor(0);
                    gboardPlusHook.toolbarView = toolbar;
                    // Width -1 is MATCH_PARENT, and addView appends the toolbar as the last child.
                    contentLayout.addView(toolbar, new LinearLayout.LayoutParams(-1, toolbarHeight));
                    gboardPlusHook.suppressAeToolbarIfActive(contentLayout);
                    // Posted so it runs after the current layout pass, with the density and height
                    // computed here.
                    contentLayout.post(new ToolbarLayoutRunnable(gboardPlusHook, viewGroup, density, toolbarHeight, toolbar));
                }
            }
        } catch (Throwable th) {
            String message = th.getMessage();
            StringWriter stringWriter = new StringWriter();
            PrintWriter printWriter = new PrintWriter(stringWriter);
            th.printStackTrace(printWriter);
            printWriter.flush();
            // Keeps only the last 600 characters of the trace so a log entry stays bounded.
            String stackTrace = StringsKt.takeLast(stringWriter.toString(), 600);
            XposedBridge.log(this.hook.TAG + " [KB] error: " + message + "\n" + stackTrace);
        }
    }
}
