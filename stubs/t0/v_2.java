// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateMap (see README, "Stand-ins"): a map whose
// reads in a composition are noted and whose writes make that composition run again.
package t0;

import java.util.HashMap;

/**
 * Only get and put notify here; Compose tracks every read and write of the map.
 */
public class v_2 extends HashMap<Object, Object> {
    @Override
    public Object get(Object key) {
        j0.p_2.read(this);
        return super.get(key);
    }

    @Override
    public Object put(Object key, Object value) {
        Object old = super.put(key, value);
        j0.p_2.write(this);
        return old;
    }
}
