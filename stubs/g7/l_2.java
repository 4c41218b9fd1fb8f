// Stand-in for an obfuscated Kotlin standard library class (see README, "Stand-ins"). kotlin.Unit, with merged CollectionsKt statics
package g7;

import java.util.ArrayList;
import java.util.Collection;

public final class l_2 {
    public static final l_2 a = new l_2();

    private l_2() {
    }

    public static String e0(Iterable it, CharSequence sep, CharSequence prefix, CharSequence postfix, Object limit, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(it, sep, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", null);
    }

    public static ArrayList l0(Collection c) {
        return new ArrayList(c);
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
