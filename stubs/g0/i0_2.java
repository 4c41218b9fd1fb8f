// Stand-in for androidx.compose.material3.CardKt (see README, "Stand-ins").
package g0;

public final class i0_2 {
    /** Card(modifier, colors = cardColors(containerColor), content: ColumnScope) */
    public static void a(v0.o_2 modifier, long containerColor, Object content, j0.p_2 composer, int changed) {
        // containerColor is ignored in this stub.
        composer.add(new t1.g("card").tag(modifier), content, u.s_2.a);
    }
}
