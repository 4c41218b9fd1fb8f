// Stand-in for androidx.compose.runtime.CompositionLocal (see README, "Stand-ins").
package j0;

public abstract class y_2 {
    private final kotlin.jvm.functions.Function0 defaultValue;

    protected y_2(kotlin.jvm.functions.Function0 defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** The value where none is provided. */
    public final Object a() {
        return defaultValue == null ? null : defaultValue.invoke();
    }
}
