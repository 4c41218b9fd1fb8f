// Stand-in for androidx.compose.material3.TypographyKt (see README, "Stand-ins").
package g0;

public final class r2_2 {
    /** LocalTypography */
    public static final j0.h2_2 a = new j0.h2_2(q2::new);
}
