// Stand-in for androidx.compose.ui.Alignment.Companion (see README, "Stand-ins").
package v0;

public final class b_2 {
    /** Top */
    public static final f_2 m = new f_2();
    /** CenterVertically */
    public static final f_2 n = new f_2();
}
