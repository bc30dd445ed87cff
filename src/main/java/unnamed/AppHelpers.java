/*
 * Builds insertion-ordered maps from arrays of pairs.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AppHelpers {
    private AppHelpers() {
    }

    /** A map of the pairs' firsts to their seconds, in order. */
    public static Map mapOf(ValuePair[] pairs) {
        // The map is presized for the pair count; a repeated first keeps its first position but
        // takes the later second.
        LinkedHashMap map = new LinkedHashMap(MapUtil.capacityFor(pairs.length));
        for (ValuePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
