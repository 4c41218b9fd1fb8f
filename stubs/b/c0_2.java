// Stand-in for the detectDarkMode lambda of androidx.activity.SystemBarStyle.auto (see README, "Stand-ins").
package b;

import android.content.res.Configuration;
import android.content.res.Resources;

public final class c0_2 {
    public static final c0_2 e = new c0_2();

    /** Whether resources are in night mode. */
    public Object g(Object resources) {
        return (((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
