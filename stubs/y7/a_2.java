// Stand-in for an obfuscated Kotlin standard library class (see README, "Stand-ins"). kotlin.ranges.ClosedFloatRange
package y7;

public class a_2 {
    public final float d;
    public final float e;

    public a_2(float start, float endInclusive) {
        this.d = start;
        this.e = endInclusive;
    }
}
