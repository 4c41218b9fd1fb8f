// Stand-in for androidx.compose.material3 colour tokens (see README, "Stand-ins"): error roles and scrim.
package i0;

public final class a_2 {
    /** error */
    public static final long a = c1.h0_2.c(0xFFB3261E);
    /** errorContainer */
    public static final long b = c1.h0_2.c(0xFFF9DEDC);
    /** onError */
    public static final long c = c1.h0_2.c(0xFFFFFFFF);
    /** onErrorContainer */
    public static final long d = c1.h0_2.c(0xFF410E0B);
    /** scrim */
    public static final long e = c1.h0_2.c(0xFF000000);
}
