// Stand-in for an obfuscated Kotlin standard library class (see README, "Stand-ins"). kotlin.collections.CollectionsKt (collectionSizeOrDefault)
package g7;

import java.util.Collection;

public final class n_2 {
    public static int V(Iterable it) {
        return it instanceof Collection ? ((Collection) it).size() : 10;
    }
}
