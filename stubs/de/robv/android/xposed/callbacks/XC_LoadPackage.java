// Stand-in for the Xposed framework API (see README, "Stand-ins"): what a host passes to handleLoadPackage.
package de.robv.android.xposed.callbacks;

public abstract class XC_LoadPackage {
    /**
     * This stub keeps only packageName and classLoader; the real param also has fields such as
     * processName and appInfo.
     */
    public static final class LoadPackageParam {
        public String packageName;
        public ClassLoader classLoader;
    }
}
