// Stand-in for an obfuscated Kotlin standard library class (see README, "Stand-ins"). kotlin.ranges.IntRange
package y7;

public class d_2 {
    public final int d;
    public final int e;
    public final int f;

    public d_2(int first, int last, int step) {
        this.d = first;
        this.e = last;
        this.f = step;
    }
}
