// Stand-in for androidx.compose.runtime.StaticProvidableCompositionLocal (see README, "Stand-ins").
package j0;

public final class h2_2 extends y_2 {
    /** staticCompositionLocalOf(defaultFactory) */
    public h2_2(kotlin.jvm.functions.Function0 defaultFactory) {
        super(defaultFactory);
    }
}
