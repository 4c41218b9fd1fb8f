// Stand-in for androidx.compose.runtime.SnapshotMutableStateImpl (see README, "Stand-ins"): a read is
// noted by the composition running now; a write of a new value makes the compositions that read it run again.
package j0;

public final class l1_2<T> implements y0_2<T> {
    private volatile T value;

    public l1_2(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        p_2.read(this);
        return value;
    }

    @Override
    public void setValue(T value) {
        if (!java.util.Objects.equals(this.value, value)) {
            // The write takes effect at once, with none of the real snapshot isolation or apply
            // step.
            this.value = value;
            p_2.write(this);
        }
    }
}
