// Stand-in for an obfuscated emoji2 library class (see README, "Stand-ins"): BackgroundDefaultLoader's load callback.
package v3;

import java.util.concurrent.ThreadPoolExecutor;

public class k_2 {
    public final n5.r_2 callback;
    public final ThreadPoolExecutor executor;

    public k_2(n5.r_2 callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }
}
