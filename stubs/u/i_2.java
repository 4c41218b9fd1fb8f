// Stand-in for androidx.compose.foundation.layout.Arrangement (see README, "Stand-ins").
package u;

/**
 * Both are zero-gap spacings here; in Compose, Start and Top are distinct arrangement objects.
 */
public final class i_2 {
    /** Start */
    public static final Object a = new f_2(0f);
    /** Top */
    public static final Object c = new f_2(0f);
}
