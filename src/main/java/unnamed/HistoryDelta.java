/*
 * Holds the PM1 and PM4 point lists side by side with the latest value of each, and either latest
 * value may be null.
 */
package unnamed;

import java.util.List;

/** The PM1 and PM4 points of a history (time and value pairs) and the latest value of each. */
public final class HistoryDelta {
    public final List pm1Points;
    public final List pm4Points;
    public final Double pm1Latest;
    public final Double pm4Latest;

    public HistoryDelta(List pm1Points, List pm4Points, Double pm1Latest, Double pm4Latest) {
        this.pm1Points = pm1Points;
        this.pm4Points = pm4Points;
        this.pm1Latest = pm1Latest;
        this.pm4Latest = pm4Latest;
    }
}
