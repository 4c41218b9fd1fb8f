// Stand-in for an R8-outlined hashCode helper (see README, "Stand-ins"): one step of a 31-fold hash.
package p;

public final class h_2 {
    public static int a(int v, int acc, int mult) {
        return (Integer.hashCode(v) + acc) * mult;
    }
}
