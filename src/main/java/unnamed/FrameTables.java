/*
 * Immutable map from frame type to frame length; Map.of rejects changes, and get returns null for
 * a type it lacks.
 */
package unnamed;

import java.util.Map;

/** The length of each frame type the device sends, checksum byte included. */
public final class FrameTables {
    public static final Map LENGTHS = Map.of(1, 8, 2, 12, 3, 4, 4, 6);

    private FrameTables() {
    }
}
