// Stand-in for androidx.activity.EdgeToEdge (see README, "Stand-ins"): the default scrims.
package b;

public final class n_2 {
    /** DefaultLightScrim */
    public static final int a = 0xE6FFFFFF;
    /** DefaultDarkScrim */
    public static final int b = 0x801B1B1B;
}
