// Stand-in for an obfuscated emoji2 library class (see README, "Stand-ins"): EmojiCompatInitializer's BackgroundDefaultLoader.
package i5;

import android.content.Context;

public class b_2 {
    public Context a;
}
