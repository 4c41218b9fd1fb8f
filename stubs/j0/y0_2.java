// Stand-in for androidx.compose.runtime.MutableState (see README, "Stand-ins").
package j0;

public interface y0_2<T> {
    T getValue();

    void setValue(T value);
}
