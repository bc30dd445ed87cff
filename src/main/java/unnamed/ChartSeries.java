/*
 * Holds one chart series: an id, its point list, and optional min/max bounds and start/end
 * anchors, which stay null until set after construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ChartSeries implements MembershipCheck {
    public final int id;
    public final List points;
    public Float minValue;
    public Float maxValue;
    public SeriesAnchor startAnchor;
    public SeriesAnchor endAnchor;

    public ChartSeries(int id, ArrayList points) {
        this.id = id;
        this.points = points;
        this.minValue = null;
        this.maxValue = null;
        this.startAnchor = null;
        this.endAnchor = null;
    }

    @Override
    public final boolean isRegistered() {
        // True only when this series object is itself an element of its own point list, as judged
        // by the list's contains.
        return this.points.contains(this);
    }
}
