// Stand-in for an R8-outlined Compose helper (see README, "Stand-ins"): sets the composite key hash.
package a0;

public final class z0_2 {
    public static void m(int hash, j0.p_2 composer, int hash2, t1.e_2 setter) {
        composer.Z(hash);
        j0.d_2.N(composer, hash2, setter);
    }
}
