/*
 * Carries a fetched history: the raw reading list, plus the nullable key of the range it was
 * stored under.
 */
package unnamed;

import java.util.List;

/** A sensor's fetched reading history: its samples (MobileTelemetrySample) and the range key it was stored under, if any. */
public final class HistoryData {
    public final List readings;
    public final String rangeKey;

    public HistoryData(List readings, String rangeKey) {
        this.readings = readings;
        this.rangeKey = rangeKey;
    }
}
