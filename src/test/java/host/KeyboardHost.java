package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import de.robv.android.xposed.IXposedHookLoadPackage;
import de.robv.android.xposed.callbacks.XC_LoadPackage;

import host.keyboard.KeyboardService;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The host example (README): does the framework's part for the keyboard module and prints the
 * keyboard's view tree. Settings to store in the app first: -Dgbp.prefs=key=value,... (booleans
 * as true/false, the rest as text).
 */
@RunWith(RobolectricTestRunner.class)
public class KeyboardHost {
    @Test
    public void run() throws Throwable {
        ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences.Editor stored = app.getSharedPreferences("prefs", 0).edit();
        for (String pair : System.getProperty("gbp.prefs", "").split(",")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2 && kv[1].matches("true|false")) {
                stored.putBoolean(kv[0], Boolean.parseBoolean(kv[1]));
            } else if (kv.length == 2) {
                stored.putString(kv[0], kv[1]);
            }
        }
        stored.commit();

        String name = new String(app.getAssets().open("xposed_init").readAllBytes(), StandardCharsets.UTF_8).trim();
        IXposedHookLoadPackage module = (IXposedHookLoadPackage) Class.forName(name).getDeclaredConstructor().newInstance();
        XC_LoadPackage.LoadPackageParam param = new XC_LoadPackage.LoadPackageParam();
        param.packageName = "com.google.android.inputmethod.latin";
        param.classLoader = getClass().getClassLoader();
        module.handleLoadPackage(param);

        KeyboardService keyboard = Robolectric.buildService(KeyboardService.class).create().get();
        keyboard.bindEditor(new EditText(app));
        keyboard.show();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        print(keyboard.getWindow().getWindow().getDecorView(), "");
    }

    static void print(View view, String indent) {
        System.out.println(indent + view.getClass().getSimpleName() + " " + view.getWidth() + "x" + view.getHeight()
                + (view.getTag() != null ? " tag=" + view.getTag() : "")
                + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\" " + ((TextView) view).getTextSize() + "px" : ""));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
