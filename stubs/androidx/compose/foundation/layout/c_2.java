// Stand-in for androidx.compose.foundation.layout.SizeKt (see README, "Stand-ins").
package androidx.compose.foundation.layout;

/**
 * a and b are equal here, while the real max-width and max-size fills differ in direction.
 */
public final class c_2 {
    /** FillWholeMaxWidth */
    public static final FillElement a = new FillElement(1f);
    /** FillWholeMaxSize */
    public static final FillElement b = new FillElement(1f);
}
