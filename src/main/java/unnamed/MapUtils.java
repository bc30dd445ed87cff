/*
 * Two static helpers for hash maps, one sizing a new map and one freezing an existing map; they
 * share no state.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/** Map helpers shared by the app's classes. */
public final class MapUtils {
    private MapUtils() {
    }

    /** The capacity a hash map needs to hold this many entries without growing. */
    public static int mapCapacity(int expectedSize) {
        // Below 3 it adds one (2 gives 3). Up to 2^30 it divides by the 0.75 load factor and adds
        // one (12 gives 17). Anything larger gives Integer.MAX_VALUE.
        return expectedSize < 3 ? expectedSize + 1 : expectedSize < (1 << 30) ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }

    /** A read-only view of the map: the shared empty map, a singleton map, or the map unmodifiable. */
    public static Map toReadOnlyMap(Map map) {
        if (map.isEmpty()) {
            return Collections.emptyMap();
        }
        if (map.size() == 1) {
            Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
            return Collections.singletonMap(entry.getKey(), entry.getValue());
        }
        // Only this many-entry case stays a view that shows later changes to map; the singleton
        // copies its one entry.
        return Collections.unmodifiableMap(map);
    }
}
