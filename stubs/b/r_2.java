// Stand-in for androidx.activity's edge-to-edge set-up (see README, "Stand-ins"): draws behind the bars
// and colours them with each style's scrim.
package b;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class r_2 {
    public void a(d0_2 statusBarStyle, d0_2 navigationBarStyle, Window window, View decor, boolean statusDark, boolean navDark) {
        // Bar icons keep their appearance; the real set-up makes them light or dark to match each
        // style.
        window.setDecorFitsSystemWindows(false);
        window.setStatusBarColor(statusDark ? statusBarStyle.darkScrim : statusBarStyle.lightScrim);
        window.setNavigationBarColor(navDark ? navigationBarStyle.darkScrim : navigationBarStyle.lightScrim);
    }

    public void b(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
