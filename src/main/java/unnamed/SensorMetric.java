/*
 * Wraps one channel's history as a raw List, stored as given with no copy.
 */
package unnamed;

import java.util.List;

/** A sensor channel's history, oldest first. */
public final class SensorMetric {
    public final List history;

    public SensorMetric(List history) {
        this.history = history;
    }
}
