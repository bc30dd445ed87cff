/*
 * Wraps a room's charted history: the chart holds one Series, and the Series keeps the caller's
 * points list without copying it.
 */
package unnamed;

import java.util.List;

/** The chart of a room's last 24 hours: its series of points. */
public final class RoomChart {
    public final Series data;

    public RoomChart(Series data) {
        this.data = data;
    }

    /** The points of a chart, oldest first. */
    public static final class Series {
        public final List points;

        public Series(List points) {
            this.points = points;
        }
    }
}
