// Stand-in for an R8-merged library class (see README, "Stand-ins"): emoji2's DefaultEmojiCompatConfig.create.
package l1;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;

public abstract class c_2 {
    // The emoji font comes from a system app's provider for this action; with none there is no config.
    public static v3.p_2 k(Object context) {
        for (ResolveInfo info : ((Context) context).getPackageManager().queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)) {
            if ((info.providerInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                // emoji2 builds a font request from the provider's authority and signatures; this
                // stub ignores both.
                v3.p_2 config = new v3.p_2();
                config.a = new v3.o_2();
                return config;
            }
        }
        return null;
    }
}
