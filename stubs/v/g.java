// Stand-in for androidx.compose.foundation.lazy.LazyListScope (see README, "Stand-ins").
package v;

import java.util.ArrayList;
import java.util.List;

public final class g {
    public final List<Object> items = new ArrayList<>();

    /** item(content) */
    public static void a(g scope, Object content) {
        scope.items.add(content);
    }
}
