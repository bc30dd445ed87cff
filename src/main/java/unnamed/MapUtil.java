package unnamed;

import kotlin.collections.MapsKt;

/** Map helpers shared by the app's classes. */
public final class MapUtil {
    private MapUtil() {
    }

    /** A hash map capacity that holds the expected number of entries without rehashing. */
    public static int capacityFor(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
