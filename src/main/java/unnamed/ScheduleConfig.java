/*
 * Pairs a clock with a raw map kept as passed; the map's key and value types are not checked.
 */
package unnamed;

import java.util.Map;

/** The delivery schedule of each priority and the clock it is measured by. */
public final class ScheduleConfig {
    public final ClockSource clock;
    public final Map values;

    public ScheduleConfig(ClockSource clock, Map values) {
        this.clock = clock;
        this.values = values;
    }
}
