// Stand-in for an obfuscated Kotlin standard library class (see README, "Stand-ins"). kotlin.coroutines.CombinedContext:
// element on top of the context left of it.
package k7;

public final class b_2 implements h_2 {
    private final f_2 element;
    private final h_2 left;

    public b_2(f_2 element, h_2 left) {
        this.element = element;
        this.left = left;
    }

    @Override
    public Object o(Object key) {
        Object found = element.o(key);
        return found != null ? found : left.o(key);
    }

    @Override
    public h_2 q(Object key) {
        if (element.o(key) != null) {
            return left;
        }
        h_2 rest = left.q(key);
        return rest == left ? this : rest == i_2.d ? element : new b_2(element, rest);
    }
}
