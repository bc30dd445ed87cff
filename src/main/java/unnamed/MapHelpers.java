/*
 * Computes a hash map's initial capacity from an expected entry count.
 */
package unnamed;

/** Map sizing, as Kotlin's mapCapacity. */
public final class MapHelpers {
    private MapHelpers() {
    }

    /** The initial capacity for a hash map expected to hold that many entries. */
    public static int capacityFor(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        // Example: 12 gives 12 / 0.75 + 1 = 17, and sizes of 2^30 or more give Integer.MAX_VALUE.
        return expectedSize < (1 << 30) ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }
}
