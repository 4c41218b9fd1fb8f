// Stand-in for the keyboard app that the module is loaded into (see README, "Stand-ins"): an
// InputMethodService whose input view is a key area, with onCreate, setInputView and getWindow
// run through the Xposed hook registry, and an editor bound the way the system binds a focused
// text field (the hidden InputMethodService.doStartInput); getCurrentInputConnection, and the
// keyboard's deleteSurroundingText and commitText on that editor (under the connection class's own
// methods), run through the registry too. Key events go to the field as the system sends them.
package host.keyboard;

import android.app.Dialog;
import android.inputmethodservice.InputMethodService;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.robv.android.xposed.XposedBridge;

import java.lang.reflect.Method;

public class KeyboardService extends InputMethodService {
    public EditText editor;

    private static Method method(String name, Class<?>... types) {
        return method(InputMethodService.class, name, types);
    }

    private static Method method(Class<?> owner, String name, Class<?>... types) {
        try {
            return owner.getDeclaredMethod(name, types);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onCreate() {
        XposedBridge.invokeHooked(method("onCreate"), this, new Object[0], a -> {
            super.onCreate();
            return null;
        });
    }

    @Override
    public void setInputView(View view) {
        XposedBridge.invokeHooked(method("setInputView", View.class), this, new Object[]{view}, a -> {
            super.setInputView((View) a[0]);
            return null;
        });
    }

    @Override
    public Dialog getWindow() {
        return (Dialog) XposedBridge.invokeHooked(method("getWindow"), this, new Object[0], a -> super.getWindow());
    }

    @Override
    public InputConnection getCurrentInputConnection() {
        return (InputConnection) XposedBridge.invokeHooked(method("getCurrentInputConnection"), this, new Object[0], a -> super.getCurrentInputConnection());
    }

    /** The key area: a suggestion strip above three rows of keys, the last one ending in the enter key. */
    @Override
    public View onCreateInputView() {
        int keyHeight = (int) (48 * getResources().getDisplayMetrics().density);
        LinearLayout main = new LinearLayout(this);
        main.setOrientation(LinearLayout.VERTICAL);
        LinearLayout header = new LinearLayout(this);
        header.setOrientation(LinearLayout.VERTICAL);
        TextView strip = new TextView(this);
        strip.setText("suggestions");
        header.addView(strip);
        main.addView(header);
        LinearLayout keys = new LinearLayout(this);
        keys.setOrientation(LinearLayout.VERTICAL);
        for (String row : new String[]{"qwertyuiop", "asdfghjkl", "zxcvbnm\u23ce"}) {
            LinearLayout line = new LinearLayout(this);
            for (int i = 0; i < row.length(); i++) {
                TextView key = new TextView(this);
                key.setText(row.substring(i, i + 1));
                key.setContentDescription(row.charAt(i) == '\u23ce' ? "Enter" : key.getText());
                line.addView(key, new LinearLayout.LayoutParams(0, keyHeight, 1f));
            }
            keys.addView(line);
        }
        main.addView(keys);
        FrameLayout root = new FrameLayout(this);
        root.addView(main);
        return root;
    }

    /** Shows the keyboard as the system does: gives its window a token, then showWindow. */
    public void show() throws Exception {
        Method setToken = super.getWindow().getClass().getDeclaredMethod("setToken", IBinder.class);
        setToken.setAccessible(true);
        setToken.invoke(super.getWindow(), new Binder());
        showWindow(true);
    }

    /**
     * Focuses an editor in the client app: the system's doStartInput with the editor's connection.
     * Unless it is on screen already, the editor is laid out at the screen's width, as a focused
     * field in a window is.
     */
    public void bindEditor(EditText editText) throws Exception {
        if (!editText.isLaidOut()) {
            if (editText.getLayoutParams() == null) {
                editText.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            }
            editText.measure(View.MeasureSpec.makeMeasureSpec(getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY), 0);
            editText.layout(0, 0, editText.getMeasuredWidth(), editText.getMeasuredHeight());
        }
        editText.requestFocus();
        EditorInfo info = new EditorInfo();
        // The editor's own connection is handed to the keyboard in the same process, where the
        // real system passes a proxy to a connection in the client app.
        InputConnection connection = new Connection(editText.onCreateInputConnection(info), editText);
        Method doStartInput = method("doStartInput", InputConnection.class, EditorInfo.class, boolean.class);
        doStartInput.setAccessible(true);
        doStartInput.invoke(this, connection, info, false);
        editor = editText;
    }

    /** The editor's connection as the keyboard holds it. */
    public static class Connection extends InputConnectionWrapper {
        private final View field;

        public Connection(InputConnection target, View field) {
            super(target, true);
            this.field = field;
        }

        /** As the system's connection: the key is delivered to the field on the app's main thread. */
        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            // The event goes straight to the field's dispatchKeyEvent, where the real connection
            // passes it through the window's view root to the focused view.
            new Handler(Looper.getMainLooper()).post(() -> field.dispatchKeyEvent(event));
            return true;
        }

        @Override
        public boolean deleteSurroundingText(int before, int after) {
            return (Boolean) XposedBridge.invokeHooked(method(Connection.class, "deleteSurroundingText", int.class, int.class), this,
                    new Object[]{before, after}, a -> super.deleteSurroundingText((Integer) a[0], (Integer) a[1]));
        }

        @Override
        public boolean commitText(CharSequence text, int newCursorPosition) {
            return (Boolean) XposedBridge.invokeHooked(method(Connection.class, "commitText", CharSequence.class, int.class), this,
                    new Object[]{text, newCursorPosition}, a -> super.commitText((CharSequence) a[0], (Integer) a[1]));
        }
    }
}
