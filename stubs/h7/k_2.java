// Stand-in for an obfuscated Kotlin standard library class (see README, "Stand-ins"). kotlin.collections.ArraysKt (asList)
package h7;

import java.util.List;

public final class k_2 {
    public static <T> List<T> K(T[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }
}
