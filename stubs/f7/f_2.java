// Stand-in for an obfuscated Kotlin standard library class (see README, "Stand-ins"). kotlin.Pair
package f7;

public final class f_2 {
    public final Object d;
    public final Object e;

    public f_2(Object first, Object second) {
        this.d = first;
        this.e = second;
    }
}
