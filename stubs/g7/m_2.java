// Stand-in for an obfuscated Kotlin standard library class (see README, "Stand-ins"). kotlin.collections.CollectionsKt (listOf)
package g7;

import java.util.List;

public final class m_2 {
    public static List T(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
