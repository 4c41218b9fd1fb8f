// Stand-in for an obfuscated Kotlin standard library class (see README, "Stand-ins"). kotlin.ranges.IntRange
package x7;

public class d_2 {
    public final int d;
    public final int e;

    public d_2(int first, int last) {
        this.d = first;
        this.e = last;
    }
}
