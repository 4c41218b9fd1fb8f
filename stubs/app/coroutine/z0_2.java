// Stand-in for R8-outlined hashCode steps of data classes (see README, "Stand-ins").
package app.coroutine;

public final class z0_2 {
    public static int c(int acc, int mult, boolean v) {
        return (acc + Boolean.hashCode(v)) * mult;
    }

    public static int d(long v, int acc, int mult) {
        return (acc + Long.hashCode(v)) * mult;
    }
}
