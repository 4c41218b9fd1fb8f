// Stand-in for androidx.compose.material3.Typography (see README, "Stand-ins").
package g0;

import c2.k0_2;

/**
 * Only five styles exist here, each with a size alone.
 */
public final class q2 {
    /** titleLarge */
    public final k0_2 g = new k0_2(22f);
    /** titleSmall */
    public final k0_2 i = new k0_2(14f);
    /** bodyMedium */
    public final k0_2 k = new k0_2(14f);
    /** bodySmall */
    public final k0_2 l = new k0_2(12f);
    /** labelMedium */
    public final k0_2 n = new k0_2(12f);
}
