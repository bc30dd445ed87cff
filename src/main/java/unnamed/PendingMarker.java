/*
 * Builds ColorRef gradients whose start and end y are packed into longs by top(). fromColors
 * passes null offsets, while fromStops splits each Pair into parallel offset and color lists in
 * stop order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/** Vertical gradient brushes, from startY to endY (by default the top and the bottom). */
public final class PendingMarker {
    private PendingMarker() {
    }

    static long top(float y) {
        // The mask keeps a negative float's sign bit from spreading into the upper 32 bits as the
        // int widens to long.
        return Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /** Colors spaced evenly from the top to the bottom. */
    public static ColorRef fromColors(List colors) {
        return new ColorRef(colors, null, top(0f), top(Float.POSITIVE_INFINITY));
    }

    /** Each stop pairs its offset (0 to 1) with its color; bits 2 and 4 of defaults leave startY and endY at the top and the bottom. */
    public static ColorRef fromStops(Pair[] stops, float startY, float endY, int defaults) {
        List colors = new ArrayList();
        List offsets = new ArrayList();
        for (Pair stop : stops) {
            offsets.add(stop.getFirst());
            colors.add(stop.getSecond());
        }
        // With defaults 6, both startY and endY are ignored; with defaults 0, both are used as
        // given.
        return new ColorRef(colors, offsets, top((defaults & 2) != 0 ? 0f : startY),
                top((defaults & 4) != 0 ? Float.POSITIVE_INFINITY : endY));
    }
}
