/*
 * Runs as one Robolectric test: it seeds the app's "prefs" shared preferences from a system
 * property, loads the module class named in the xposed_init asset, and calls it with a
 * load-package parameter for the keyboard package. It then starts the host KeyboardService, binds
 * it to a new EditText and shows it. Each step acts on the clipboard, the input connection, the
 * clock or a view found by find, then idles the main looper and prints each window root after the
 * first plus the editor text. find searches windows from last to first and depth first within
 * each.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import de.robv.android.xposed.IXposedHookLoadPackage;
import de.robv.android.xposed.callbacks.XC_LoadPackage;

import host.keyboard.KeyboardService;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The host example (README): does the framework's part for the keyboard module and prints the
 * keyboard's view tree. Settings to store in the app first: -Dgbp.prefs=key=value,... (booleans
 * as true/false, the rest as text). -Dgbp.steps=act,... runs a user's acts after the keyboard shows:
 * copy=TEXT (copied in another app), tap=X / longtap=X (the first view on screen, topmost window
 * first, whose tag, text, content description or, while empty, hint is X; the touch goes to its
 * clickable parent), type=TEXT (typed on the keys: committed through the keyboard's current input
 * connection), delete=N (the backspace key N times), wait=MS (both the main looper and the wall
 * clock move on). After each act it prints the windows above the keyboard (popups) and the
 * editor's text, at the end the keyboard's tree.
 */
@RunWith(RobolectricTestRunner.class)
public class KeyboardHost {
    @Test
    public void run() throws Throwable {
        // Sends Robolectric's captured log output to standard output, so it appears among the
        // printed trees.
        ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences.Editor stored = app.getSharedPreferences("prefs", 0).edit();
        // An unset property splits into one pair without '=', which is skipped like any other pair
        // lacking one.
        for (String pair : System.getProperty("gbp.prefs", "").split(",")) {
            // Limit 2 keeps later '=' signs in the value, so "a=b=c" stores key a with the text
            // "b=c".
            String[] kv = pair.split("=", 2);
            // Only the exact lowercase words become booleans, so "True" or "1" is stored as a
            // string.
            if (kv.length == 2 && kv[1].matches("true|false")) {
                stored.putBoolean(kv[0], Boolean.parseBoolean(kv[1]));
            } else if (kv.length == 2) {
                stored.putString(kv[0], kv[1]);
            }
        }
        // commit writes synchronously, so the values are stored before the module is loaded.
        stored.commit();

        // The whole asset, trimmed of surrounding whitespace, is taken as one class name, so it
        // must hold exactly one entry.
        String name = new String(app.getAssets().open("xposed_init").readAllBytes(), StandardCharsets.UTF_8).trim();
        // The class needs an accessible no-argument constructor, or newInstance throws.
        IXposedHookLoadPackage module = (IXposedHookLoadPackage) Class.forName(name).getDeclaredConstructor().newInstance();
        XC_LoadPackage.LoadPackageParam param = new XC_LoadPackage.LoadPackageParam();
        param.packageName = "com.google.android.inputmethod.latin";
        // The test's own class loader is passed, so the module looks up classes among those on the
        // test classpath, such as the host keyboard.
        param.classLoader = getClass().getClassLoader();
        module.handleLoadPackage(param);

        // create() runs onCreate before get() returns the service instance.
        KeyboardService keyboard = Robolectric.buildService(KeyboardService.class).create().get();
        keyboard.bindEditor(new EditText(app));
        keyboard.show();
        // Lets one second of queued and delayed main-looper work run before the first step.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        String steps = System.getProperty("gbp.steps", "");
        // The empty check keeps an unset property from running one empty step.
        for (String step : steps.isEmpty() ? new String[0] : steps.split(",")) {
            // Limit 2 keeps '=' inside the argument; a step with no '=' has no act[1] and throws
            // in every branch.
            String[] act = step.split("=", 2);
            System.out.println("> " + step);
            if (act[0].equals("copy")) {
                app.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("", act[1]));
            } else if (act[0].equals("type")) {
                // As the keys do: one commit a character, through the keyboard's current connection.
                act[1].codePoints().forEach(c -> keyboard.getCurrentInputConnection().commitText(new String(Character.toChars(c)), 1));
            } else if (act[0].equals("delete")) {
                // A count of 0 or less deletes nothing.
                for (int i = Integer.parseInt(act[1]); i > 0; i--) {
                    // Arguments (1, 0) remove one character before the cursor and none after it.
                    keyboard.getCurrentInputConnection().deleteSurroundingText(1, 0);
                }
            } else if (act[0].equals("wait")) {
                // Sleeps and idles in slices of at most 50 ms, so wait=120 moves the looper 50,
                // 50, then 20 ms.
                for (long ms = Long.parseLong(act[1]); ms > 0; ms -= 50) {
                    Thread.sleep(Math.min(ms, 50));
                    shadowOf(Looper.getMainLooper()).idleFor(Math.min(ms, 50), TimeUnit.MILLISECONDS);
                }
            } else {
                // Tag and content description go through String.valueOf, so a null one compares as
                // "null"; the hint counts only when the text is empty.
                View view = find(v -> act[1].equals(String.valueOf(v.getTag())) || act[1].equals(String.valueOf(v.getContentDescription()))
                        || v instanceof TextView && (act[1].equals(((TextView) v).getText().toString())
                        || ((TextView) v).getText().length() == 0 && act[1].equals(String.valueOf(((TextView) v).getHint()))));
                // Climbs to the nearest clickable ancestor, or long-clickable one for any other
                // act; if none is, it stops at the outermost View parent and acts on that.
                while (!(act[0].equals("tap") ? view.isClickable() : view.isLongClickable()) && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
                // Any act name other than the ones above and tap, not only longtap, gets a long
                // click.
                if (act[0].equals("tap")) {
                    view.performClick();
                } else {
                    view.performLongClick();
                }
            }
            // Runs the work the act posted without moving the clock, so delayed work waits for a
            // wait step.
            shadowOf(Looper.getMainLooper()).idle();
            // The loop starts at 1, leaving out the first registered root, so only windows added
            // after it are printed.
            String[] windows = WindowManagerGlobal.getInstance().getViewRootNames();
            for (int i = 1; i < windows.length; i++) {
                System.out.println("window " + windows[i]);
                print(WindowManagerGlobal.getInstance().getRootView(windows[i]), "");
            }
            System.out.println("editor \"" + keyboard.editor.getText() + "\"");
        }
        // InputMethodService.getWindow() gives the dialog, and its Window's decor view is the root
        // of the keyboard's tree.
        print(keyboard.getWindow().getWindow().getDecorView(), "");
    }

    /** The first shown view that matches, topmost window first. */
    static View find(Predicate<View> match) {
        String[] windows = WindowManagerGlobal.getInstance().getViewRootNames();
        // Walks root names from last to first, taking the last registered window as the topmost.
        for (int i = windows.length - 1; i >= 0; i--) {
            View found = find(WindowManagerGlobal.getInstance().getRootView(windows[i]), match);
            if (found != null) {
                return found;
            }
        }
        // Throwing here ends the run at the step whose X matched nothing.
        throw new IllegalArgumentException("nothing on screen matches");
    }

    static View find(View view, Predicate<View> match) {
        // A view that is not VISIBLE cuts off its whole subtree, so its children are never tested,
        // even visible ones.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // A parent is tested before its children, so a matching container wins over a matching
        // child.
        if (match.test(view)) {
            return view;
        }
        // The loop condition doubles as the ViewGroup check, so for a plain View it runs zero
        // times.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static void print(View view, String indent) {
        // Unlike find, hidden views and their children are still printed, only marked hidden.
        System.out.println(indent + view.getClass().getSimpleName() + " " + view.getWidth() + "x" + view.getHeight()
                + (view.getTag() != null ? " tag=" + view.getTag() : "") + (view.getVisibility() != View.VISIBLE ? " hidden" : "")
                + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\" " + ((TextView) view).getTextSize() + "px" : ""));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
