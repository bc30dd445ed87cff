/*
 * Holds one metric's history for display: its unit, time-stamped points, the most recent level,
 * value and time, threshold crossings and a selection flag. getPointValues pulls the numeric part
 * out of the points, and equals, hashCode and toString cover all eight fields. metricId, unit,
 * points and crossings must be non-null, since they are dereferenced without a check; the three
 * latest fields may be null.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

public final class SensorHistorySeries {
    public final String metricId;
    public final ChannelUnit unit;
    public final ArrayList<ErrorCodeEntry> points;
    public final ChannelLevel latest;
    public final Double latestValue;
    public final Instant latestAt;
    public final List<ThresholdCrossing> crossings;
    public final boolean isSelected;

    public SensorHistorySeries(String metricId, ChannelUnit unit, ArrayList<ErrorCodeEntry> points, ChannelLevel latest, Double latestValue, Instant latestAt, List<ThresholdCrossing> crossings, boolean isSelected) {
        this.metricId = metricId;
        this.unit = unit;
        this.points = points;
        this.latest = latest;
        this.latestValue = latestValue;
        this.latestAt = latestAt;
        this.crossings = crossings;
        this.isSelected = isSelected;
    }

    /**
     * Builds a new list on each call, in point order, from each point's second component. Example:
     * points (t1, 3.5) and (t2, 4.0) give [3.5, 4.0]. A second component that is not a Double
     * throws ClassCastException, and a null one becomes a null entry; edits to the returned list
     * do not touch points.
     */
    public final ArrayList<Double> getPointValues() {
        ArrayList<ErrorCodeEntry> $this$map$iv = this.points;
        ArrayList<Double> destination$iv$iv = new ArrayList<Double>(CollectionSizes.collectionSizeOrDefault($this$map$iv, 10));
        for (Object item$iv$iv : $this$map$iv) {
            Double d = (Double) ((ErrorCodeEntry)item$iv$iv).second;
            destination$iv$iv.add(d);
        }
        return destination$iv$iv;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SensorHistorySeries)) return false;

        SensorHistorySeries cmp = (SensorHistorySeries)other;
        if (!this.metricId.equals(cmp.metricId)) return false;
        // unit is compared by identity, not with equals.
        if (this.unit != cmp.unit) return false;
        if (!this.points.equals(cmp.points)) return false;
        // The three latest fields may be null on either side; safeEquals accepts that.
        if (!UiHelpers.safeEquals(this.latest, cmp.latest)) return false;
        if (!UiHelpers.safeEquals(this.latestValue, cmp.latestValue)) return false;
        if (!UiHelpers.safeEquals(this.latestAt, cmp.latestAt)) return false;
        if (!this.crossings.equals(cmp.crossings)) return false;
        if (this.isSelected != cmp.isSelected) return false;
        
        return true;
    }

    @Override
    public int hashCode() {
        // Same 31-based fold as the other value types here, with the nullable latest fields
        // hashing as 0 when null.
        int hash = this.metricId.hashCode();
        hash = 31 * hash + this.unit.hashCode();
        hash = 31 * hash + this.points.hashCode();
        hash = 31 * hash + (this.latest == null ? 0 : this.latest.hashCode());
        hash = 31 * hash + (this.latestValue == null ? 0 : this.latestValue.hashCode());
        hash = 31 * hash + (this.latestAt == null ? 0 : this.latestAt.hashCode());
        hash = 31 * hash + this.crossings.hashCode();
        hash = 31 * hash + Boolean.hashCode(this.isSelected);
        
        return hash;
    }

    @Override
    public String toString() {
        return "SensorHistorySeries(metricId=" + this.metricId + ", unit=" + this.unit + ", points=" + this.points + ", latest=" + this.latest + ", latestValue=" + this.latestValue + ", latestAt=" + this.latestAt + ", crossings=" + this.crossings + ", isSelected=" + this.isSelected + ")";
    }
}
