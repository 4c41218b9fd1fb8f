/*
 * Static composable functions for the settings screen; each takes a composer and a changed flags
 * value. MainContent keeps its state objects in the composer's slots, starts the module ping and
 * shows the restart dialog while its flag is true. It also provides toolbar_use_icons through
 * appLocal around SettingsScreenContent, which receives those states. The row functions seed any
 * local state from their parameters and hand state and callbacks to their content class. setBusy
 * and refreshState are plain helpers that write the Boolean and status states.
 */
package io.github.gartano.gboardplus;

import android.content.Context;
import android.graphics.drawable.Drawable;

import j0.h2_2;
import j0.p_2;
import j0.y0_2;
import kotlin.Unit;
import kotlin.text.Charsets;
import kotlin.ranges.IntRange;
import kotlin.ranges.ClosedFloatingPointRange;

/**
 * The settings screen and the shared row functions that the list items call. Each row function
 * wraps its content class (ToggleRow, StepperCard, ChoiceContent, ...) in a card. Each composable
 * function ends its restart group by handing the composer its restart lambda (ComposeStateLambda, ...).
 */
public final class MainActivityKt {
    /** Fully opaque; title, section headers and the loaded status card use it. */
    public static final long accentColor = c1.h0_2.c(0xFFF03971);

    /**
     * Whether row icons are drawn in the vector style. The screen provides the toolbar_use_icons
     * setting; outside it the value is false.
     */
    public static final h2_2 appLocal = new h2_2(new ValueSupplier(3));

    /**
     * The screen: pings the keyboard module once, shows the restart dialog while its flag is set,
     * and the settings list under the icon style.
     */
    public static final void MainContent(int changed, p_2 composer) {
        // The composer is replaced by the one V returns, and every later call in the body uses
        // that returned composer; each row function below starts the same way with its own key.
        composer = composer.V(-1530393574);
        // Skipping still registers ContextFoldLambda with the same changed value, so a restart can
        // run MainContent again; e.g. changed 0 with composer.x() false draws the whole screen.
        if (changed == 0 && composer.x()) {
            composer.L();
            j0.w1_2 skipped = composer.r();
            if (skipped != null) {
                skipped.d = new ContextFoldLambda(changed);
            }
            return;
        }
        Context context = (Context) composer.k(u1.p0_2.b);
        // Each state below follows one pattern: G() is read, and a new object is built and passed
        // to Z() only when G() returns this empty marker. The Q() and p(false) calls surround each
        // pattern with its own key.
        Object empty = j0.l_2.a;
        composer.Q(-1530390420);
        Object prefs = composer.G();
        if (prefs == empty) {
            // No key is checked here, so the PrefState built with the first run's context is the
            // one used afterwards.
            prefs = new PrefState(context);
            composer.Z(prefs);
        }
        composer.p(false);
        // null while the ping has not answered
        composer.Q(-1530386868);
        Object status = composer.G();
        if (status == empty) {
            status = j0.d_2.E(null);
            composer.Z(status);
        }
        composer.p(false);
        composer.Q(-1530384436);
        Object busy = composer.G();
        if (busy == empty) {
            busy = j0.d_2.E(Boolean.FALSE);
            composer.Z(busy);
        }
        composer.p(false);
        composer.Q(-1530381652);
        Object aeTweakOn = composer.G();
        if (aeTweakOn == empty) {
            // The enhancer flag is read from GbpPrefs only when the state is built. After that,
            // SettingsScreenContent receives the state object, not the preference.
            aeTweakOn = j0.d_2.E(Boolean.valueOf(GbpPrefs.isKeyboardEnhancerEnabled(context)));
            composer.Z(aeTweakOn);
        }
        composer.p(false);
        composer.Q(-1530378324);
        Object restartDialog = composer.G();
        if (restartDialog == empty) {
            restartDialog = j0.d_2.E(Boolean.FALSE);
            composer.Z(restartDialog);
        }
        composer.p(false);
        // Root counts as present only when the output of `su -c id` holds uid=0; a missing su or
        // any failure gives false. Checked once, from the first composition, on its own thread:
        // the state reads false until su answers, which may wait for the user's root prompt.
        composer.Q(-1530374196);
        Object rooted = composer.G();
        if (rooted == empty) {
            y0_2 rootState = j0.d_2.E(Boolean.FALSE);
            new Thread(() -> {
                boolean uid0;
                try {
                    // exec with an array runs su directly with its two arguments and no shell
                    // parsing. Standard output is read to its end before waitFor, so the output
                    // cannot pile up in a full pipe. The result rests on the text alone: e.g.
                    // output starting uid=0(root) gives true, and uid=2000(shell) gives false.
                    Process process = Runtime.getRuntime().exec(new String[]{"su", "-c", "id"});
                    String out = new String(process.getInputStream().readAllBytes(), Charsets.UTF_8);
                    process.waitFor();
                    process.destroy();
                    uid0 = out.contains("uid=0");
                } catch (Throwable unused) {
                    uid0 = false;
                }
                // This write happens on the worker thread; MainContent reads the value with
                // getValue on a later run.
                rootState.setValue(Boolean.valueOf(uid0));
            }).start();
            rooted = rootState;
            composer.Z(rooted);
        }
        composer.p(false);
        boolean root = ((Boolean) ((y0_2) rooted).getValue()).booleanValue();
        y0_2 dialogState = (y0_2) restartDialog;
        // RefreshStateEffect is passed with Unit.INSTANCE, a key that is equal on every run. The
        // effect's body sets status to null and pings the module, so the screen starts in the
        // checking state.
        j0.d_2.g(Unit.INSTANCE, new RefreshStateEffect(context, (y0_2) status), composer, 6);
        // dialogState gates the whole dialog. The dismiss handler and both buttons receive this
        // same state, and the confirm button also gets busy and root.
        if (((Boolean) dialogState.getValue()).booleanValue()) {
            composer.Q(-1530360087);
            Object onDismiss = composer.G();
            if (onDismiss == empty) {
                // Unlike the PrefSetter callbacks in the row classes, this callback has no key
                // check; it captures only dialogState.
                onDismiss = new SupplierTask(2, dialogState);
                composer.Z(onDismiss);
            }
            composer.p(false);
            // root becomes RestartConfirmButton's enabled, which picks that button's label and
            // goes into its StartSyncAction; restartNotice and toolbarBuiltNotice are static
            // fields used for the rest of the dialog's content.
            g0.d_2.a(onDismiss, r0.f_2.b(1359045813, new RestartConfirmButton(context, dialogState, (y0_2) busy, root), composer),
                    r0.f_2.b(-1064207275, new RestartDismissButton(context, dialogState), composer),
                    ComposableSingletons$MainActivityKt.restartNotice, ComposableSingletons$MainActivityKt.toolbarBuiltNotice,
                    composer, 1772598);
        }
        PrefState prefState = (PrefState) prefs;
        // ToggleIcon inside the list reads this value through composer.k(appLocal): true tints
        // icons with accentColor, and false tints them with the scheme's s colour. An unset key
        // gives false.
        j0.d_2.b(appLocal, Boolean.valueOf(prefState.getBoolean("toolbar_use_icons", false)),
                r0.f_2.b(-1913540389, new SettingsScreenContent(context, prefState, (y0_2) status, (y0_2) busy, (y0_2) aeTweakOn,
                        dialogState, root), composer), composer, 48);
        // A full run registers the restart lambda with changed as well, so both paths leave the
        // scope able to restart.
        j0.w1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ContextFoldLambda(changed);
        }
    }

    /** Section header: accent-coloured title text. */
    public static final void ListItemText(String title, p_2 composer, int changed) {
        composer = composer.V(1340715093);
        // There is no card, no state and no skip test: the title is drawn on every call, using
        // accentColor and typography field i read through g0.r2_2.a.
        g0.n2_2.b(title, null, accentColor, 0L, h2.k_2.h, 0L, 0L, 0, false, 0, 0, ((g0.q2) composer.k(g0.r2_2.a)).i, composer, 196992,
                65498);
        j0.w1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ComposeContentAction(changed, title);
        }
    }

    /**
     * A switch row: icon, title, subtitle and a switch (test-tagged when tag is given). The icon
     * follows checked through a state that the Toggle effect (ToggleSync) updates.
     */
    public static final void Toggle(int iconRes, String title, String subtitle, boolean checked, String tag,
            kotlin.jvm.functions.Function1 onCheckedChange, p_2 composer, int changed, int defaults) {
        composer = composer.V(-1269420155);
        // Bit 16 of defaults marks tag as not supplied. The keyboard toolbar and paste rows pass
        // 16, so their tag is null whatever they pass.
        if ((defaults & 16) != 0) {
            tag = null;
        }
        Object empty = j0.l_2.a;
        composer.Q(-1269417009);
        Object checkedState = composer.G();
        if (checkedState == empty) {
            // checked seeds this state on the first run only. Later values of checked go to
            // ToggleSync, which the effect below receives together with checkedState and
            // changeMarker.
            checkedState = j0.d_2.E(Boolean.valueOf(checked));
            composer.Z(checkedState);
        }
        composer.p(false);
        composer.Q(-1269414353);
        Object changeMarker = composer.G();
        if (changeMarker == empty) {
            changeMarker = j0.d_2.E(Boolean.FALSE);
            composer.Z(changeMarker);
        }
        composer.p(false);
        // checked is passed as the effect's key. changed & 14 keeps bits 1 to 3 of changed; e.g.
        // 22 gives 6 and 1 gives 0.
        j0.d_2.g(Boolean.valueOf(checked), new ToggleSync(checked, (y0_2) checkedState, (y0_2) changeMarker, k7.c_2.a), composer,
                changed & 14);
        // 0L is the card colour argument, which only SettingsCard sets; 390 is the flags value
        // that every card call in this class passes.
        g0.i0_2.a(androidx.compose.foundation.layout.c_2.a, 0L, r0.f_2.b(-1442226185,
                new ToggleRow(iconRes, checked, (s7.c_2) onCheckedChange, tag, (y0_2) checkedState, title, subtitle), composer),
                composer, 390);
        j0.w1_2 scope = composer.r();
        if (scope != null) {
            // The restart lambda also keeps defaults, so a restart applies the same tag rule.
            scope.d = new ComposeStateLambda(iconRes, title, subtitle, checked, tag, (s7.c_2) onCheckedChange, changed, defaults);
        }
    }

    /** A stepper row: icon, title with the value, and − / + buttons that scale the value. */
    public static final void SliderItem(int iconRes, String title, float value, kotlin.jvm.functions.Function1 onValueChange,
            p_2 composer, int changed) {
        composer = composer.V(-1708267437);
        composer.Q(-1708264551);
        Object valueState = composer.G();
        if (valueState == j0.l_2.a) {
            // value fills the state on the first run only. On later runs, the value parameter is
            // used just for the restart lambda, while StepperCard works from valueState.
            valueState = j0.d_2.E(Float.valueOf(value));
            composer.Z(valueState);
        }
        composer.p(false);
        g0.i0_2.a(androidx.compose.foundation.layout.c_2.a, 0L, r0.f_2.b(-1121427671,
                new StepperCard(iconRes, (s7.c_2) onValueChange, title, (y0_2) valueState), composer), composer, 390);
        j0.w1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ComposeLayoutAction(iconRes, title, value, (s7.c_2) onValueChange, changed);
        }
    }

    /** A choice row: the title above one button per option, the selected one filled. */
    public static final void SettingDropdown(String title, java.util.List options, String selected,
            kotlin.jvm.functions.Function1 onSelect, p_2 composer, int changed) {
        composer = composer.V(-360158571);
        // This row has no local state: options and selected go straight to ChoiceContent on every
        // run, so the highlighted option is whatever the caller passes now.
        g0.i0_2.a(androidx.compose.foundation.layout.c_2.a, 0L, r0.f_2.b(-360155431,
                new ChoiceContent(title, options, selected, (s7.c_2) onSelect), composer), composer, 390);
        j0.w1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new PrefChangeLambda(title, options, selected, (s7.c_2) onSelect, changed);
        }
    }

    /** A float slider row; the value is reported when the drag ends. */
    public static final void SettingFloatSlider(String title, float value, ClosedFloatingPointRange range, kotlin.jvm.functions.Function1 onValueChange,
            p_2 composer, int changed) {
        composer = composer.V(1409833857);
        composer.Q(1409837081);
        Object state = composer.G();
        if (state == j0.l_2.a) {
            // The state is seeded once from value, as in SliderItem, and range is passed unchanged
            // to FloatSliderContent with the state and callback.
            state = j0.d_2.E(Float.valueOf(value));
            composer.Z(state);
        }
        composer.p(false);
        g0.i0_2.a(androidx.compose.foundation.layout.c_2.a, 0L, r0.f_2.b(-1894046103,
                new FloatSliderContent(range, (s7.c_2) onValueChange, title, (y0_2) state), composer), composer, 390);
        j0.w1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ComposeStyleAction(title, value, range, (s7.c_2) onValueChange, changed);
        }
    }

    /** An int slider row; the value is reported when the drag ends. */
    public static final void SettingIntSlider(String title, int value, IntRange range, kotlin.jvm.functions.Function1 onValueChange,
            p_2 composer, int changed) {
        composer = composer.V(1170914337);
        composer.Q(1170917561);
        Object state = composer.G();
        if (state == j0.l_2.a) {
            // The int is widened to float for the state, e.g. 5 becomes 5.0f, while the range
            // stays an IntRange for IntSliderContent.
            state = j0.d_2.E(Float.valueOf((float) value));
            composer.Z(state);
        }
        composer.p(false);
        g0.i0_2.a(androidx.compose.foundation.layout.c_2.a, 0L, r0.f_2.b(1611033897,
                new IntSliderContent(range, (s7.c_2) onValueChange, title, (y0_2) state), composer), composer, 390);
        j0.w1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ComposeTextAction(title, value, range, (s7.c_2) onValueChange, changed);
        }
    }

    /** A text field row. */
    public static final void TextSettingRow(String title, String value, kotlin.jvm.functions.Function1 onValueChange, p_2 composer,
            int changed) {
        composer = composer.V(-1050343583);
        composer.Q(-1050340359);
        Object text = composer.G();
        if (text == j0.l_2.a) {
            text = j0.d_2.E(value);
            composer.Z(text);
        }
        composer.p(false);
        g0.i0_2.a(androidx.compose.foundation.layout.c_2.a, 0L, r0.f_2.b(1925166793,
                new TextFieldCard((s7.c_2) onValueChange, (y0_2) text, title), composer), composer, 390);
        j0.w1_2 scope = composer.r();
        if (scope != null) {
            // TextSettingRow and NumberSettingRow share ComposeActionLambda and differ only in its
            // last argument: 1 here and 0 for the number row.
            scope.d = new ComposeActionLambda(title, value, (s7.c_2) onValueChange, changed, 1);
        }
    }

    /** A number field row: keeps the digits of what is typed. */
    public static final void NumberSettingRow(String title, String value, kotlin.jvm.functions.Function1 onValueChange, p_2 composer,
            int changed) {
        composer = composer.V(1496287777);
        composer.Q(1496291001);
        Object text = composer.G();
        if (text == j0.l_2.a) {
            text = j0.d_2.E(value);
            composer.Z(text);
        }
        composer.p(false);
        g0.i0_2.a(androidx.compose.foundation.layout.c_2.a, 0L, r0.f_2.b(-273244231,
                new NumberFieldContent((s7.c_2) onValueChange, (y0_2) text, title), composer), composer, 390);
        j0.w1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ComposeActionLambda(title, value, (s7.c_2) onValueChange, changed, 0);
        }
    }

    /** A card tinted with color around content. */
    public static final void SettingsCard(long color, r0.a_2 content, p_2 composer, int changed) {
        composer = composer.V(1003416641);
        // This is the only row function that passes its own colour to g0.i0_2.a; content is
        // wrapped in InfoCardContent rather than called directly.
        g0.i0_2.a(androidx.compose.foundation.layout.c_2.a, color, r0.f_2.b(1003419865, new InfoCardContent(content), composer),
                composer, 390);
        j0.w1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ComposeLongLambda(color, content, changed);
        }
    }

    /** A filled button. */
    public static final void PrimaryActionButton(String label, boolean enabled, kotlin.jvm.functions.Function0 onClick, p_2 composer,
            int changed) {
        composer = composer.V(-1633493329);
        // Of the three button functions, only this one takes enabled from its caller; the other
        // two pass false as their third argument.
        g0.c1_2.a(onClick, null, enabled, r0.f_2.b(-1633490105, new CompactButtonContent(label), composer), composer, 805306368);
        j0.w1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ComposeContentLambda(label, enabled, (s7.a_2) onClick, changed);
        }
    }

    /**
     * An outlined button. The code does not tell which of the two 2-argument buttons is outlined
     * and which is the text button: the option buttons are taken as outlined here.
     */
    public static final void OptionButton(String label, kotlin.jvm.functions.Function0 onClick, p_2 composer, int changed) {
        composer = composer.V(-1782617057);
        g0.c1_2.d(onClick, null, false, null, null, null, null, r0.f_2.b(-1782613833, new CompactOutlineContent(label), composer),
                composer, 805306368);
        j0.w1_2 scope = composer.r();
        if (scope != null) {
            // The last argument 1 sets this lambda apart from the 0 that SecondaryActionButton
            // passes to the same class.
            scope.d = new ComposeCallbackLambda(label, (s7.a_2) onClick, changed, 1);
        }
    }

    /** A text button; taken as the one for the status and AE card actions (see OptionButton). */
    public static final void SecondaryActionButton(String label, kotlin.jvm.functions.Function0 onClick, p_2 composer, int changed) {
        composer = composer.V(1871402015);
        g0.c1_2.e(onClick, null, false, null, null, null, r0.f_2.b(1871405239, new CompactTextContent(label), composer), composer,
                805306368);
        j0.w1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ComposeCallbackLambda(label, (s7.a_2) onClick, changed, 0);
        }
    }

    /**
     * The row icon: the drawable in a view, tinted with the accent colour in the vector style and
     * with the secondary text colour otherwise. A change of checked starts the drawable's
     * animation once.
     */
    public static final void ToggleIcon(int iconRes, boolean checked, p_2 composer, int changed, int defaults) {
        composer = composer.V(-1988156765);
        // Bit 2 of defaults marks checked as not supplied and forces it to false. E.g. defaults 2
        // with checked true still runs as unchecked, and the restart lambda then keeps false.
        if ((defaults & 2) != 0) {
            checked = false;
        }
        Context context = (Context) composer.k(u1.p0_2.b);
        boolean vectorStyle = ((Boolean) composer.k(appLocal)).booleanValue();
        Object empty = j0.l_2.a;
        composer.Q(-1988153541);
        boolean resChanged = composer.f(Integer.valueOf(iconRes));
        Object drawable = composer.G();
        // A new Drawable is loaded when composer.f returns true for iconRes or the slot is empty.
        // Otherwise the Drawable object from the slot is used again, so one instance carries
        // across runs.
        if (resChanged || drawable == empty) {
            drawable = context.getDrawable(iconRes);
            composer.Z(drawable);
        }
        composer.p(false);
        composer.Q(-1988149157);
        Object lastSeen = composer.G();
        if (lastSeen == empty) {
            // lastSeen is seeded with checked on the first run and handed to leadVisibility with
            // the current checked and the drawable.
            lastSeen = j0.d_2.E(Boolean.valueOf(checked));
            composer.Z(lastSeen);
        }
        composer.p(false);
        LeadVisibilityKt.leadVisibility(checked, (Drawable) drawable, (y0_2) lastSeen);
        long tint = vectorStyle ? accentColor : ((g0.a0_2) composer.k(g0.c0_2.a)).s;
        androidx.compose.ui.viewinterop.f_2.a(new IconViewFactory((Drawable) drawable, tint), null, composer, 0);
        j0.w1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ComposeIntLambda(iconRes, changed, defaults, checked);
        }
    }

    /** Sets a Boolean state; safe from any thread. */
    public static final void setBusy(y0_2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /**
     * Pings the keyboard module: the state reads null (checking) until the answer sets true
     * (loaded) or false.
     */
    public static final void refreshState(Context context, y0_2 state) {
        // Clearing to null first means every ping, not only the first, passes through the checking
        // state, even after an earlier answer set true or false.
        state.setValue(null);
        GbpPrefs.pingHook(context, new StateSetter(state, 0));
    }
}
