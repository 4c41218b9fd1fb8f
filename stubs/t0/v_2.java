// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateMap (see README, "Stand-ins").
package t0;

import java.util.HashMap;

public class v_2 extends HashMap<Object, Object> {
}
