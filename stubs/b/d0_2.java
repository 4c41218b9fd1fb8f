// Stand-in for androidx.activity.SystemBarStyle (see README, "Stand-ins").
package b;

public final class d0_2 {
    public final int lightScrim;
    public final int darkScrim;
    public final c0_2 detectDarkMode;

    public d0_2(int lightScrim, int darkScrim, c0_2 detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }
}
