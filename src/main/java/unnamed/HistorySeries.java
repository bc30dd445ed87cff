/*
 * Holds one built history: the range, a timestamp list, one series per channel, the PM1/PM4 delta,
 * and droppedCount, the number of samples left out because they had no time.
 */
package unnamed;

import java.util.List;

/** A built history: its range, the samples' times, one SensorHistorySeries a channel, the PM1/PM4 delta and how many samples had no time. */
public final class HistorySeries {
    public final HistoryRange range;
    public final List timestamps;
    public final List series;
    public final HistoryDelta delta;
    public final int droppedCount;

    public HistorySeries(HistoryRange range, List timestamps, List series, HistoryDelta delta, int droppedCount) {
        this.range = range;
        this.timestamps = timestamps;
        this.series = series;
        this.delta = delta;
        this.droppedCount = droppedCount;
    }
}
