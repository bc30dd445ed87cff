/*
 * Records one move of a metric from one ChannelLevel to another. It holds the value on each side,
 * the instant it happened, an optional earlier instant, an optional boundary and a Trend
 * direction. Equality compares every field, using Double.compare for the two values and
 * null-tolerant checks for previousAt and boundary. The hash combines the same fields in the same
 * order.
 */
package unnamed;

import java.time.Instant;

public final class ThresholdCrossing {

    public final Instant at;
    public final Double boundary;
    public final Trend direction;
    public final Instant previousAt;
    public final String metricId;
    public final ChannelLevel from;
    public final ChannelLevel to;
    public final double fromValue;
    public final double toValue;

    public ThresholdCrossing(String metricId, ChannelLevel from, ChannelLevel to, double fromValue, double toValue, Instant at, Instant previousAt, Double boundary, Trend direction) {
        // Only at is null-checked here, but equals and hashCode also dereference metricId, from,
        // to and direction, so those must be non-null too.
        at.getClass();
        this.metricId = metricId;
        this.from = from;
        this.to = to;
        this.fromValue = fromValue;
        this.toValue = toValue;
        this.at = at;
        this.previousAt = previousAt;
        this.boundary = boundary;
        this.direction = direction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return (obj instanceof ThresholdCrossing) && this.metricId.equals(((ThresholdCrossing) obj).metricId) && this.from.equals(((ThresholdCrossing) obj).from) && this.to.equals(((ThresholdCrossing) obj).to) && Double.compare(this.fromValue, ((ThresholdCrossing) obj).fromValue) == 0 && Double.compare(this.toValue, ((ThresholdCrossing) obj).toValue) == 0 && this.at.equals(((ThresholdCrossing) obj).at) && UiHelpers.safeEquals(this.previousAt, ((ThresholdCrossing) obj).previousAt) && UiHelpers.safeEquals(this.boundary, ((ThresholdCrossing) obj).boundary) && this.direction == ((ThresholdCrossing) obj).direction;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.metricId.hashCode() * 31;
        int iHashCode2 = (this.to.hashCode() + ((this.from.hashCode() + iHashCode) * 31)) * 31;
        // Double.hashCode agrees with the Double.compare equality, so 0.0 and -0.0 also hash
        // differently.
        int iHashCode3 = (Double.hashCode(this.toValue) + ((Double.hashCode(this.fromValue) + iHashCode2) * 31)) * 31;
        Instant instant = this.at;
        // at and then previousAt are mixed into the running hash through HashCombine.combine with
        // a multiplier of 31.
        int iE = HashCombine.combine(this.previousAt, HashCombine.combine(instant, iHashCode3, 31), 31);
        Double d = this.boundary;
        // A null boundary counts as 0, and direction is added last without a further multiply.
        return this.direction.hashCode() + ((iE + (d == null ? 0 : d.hashCode())) * 31);
    }

    public final String toString() {
        return "ThresholdCrossing(metricId=" + this.metricId + ", from=" + this.from + ", to=" + this.to + ", fromValue=" + this.fromValue + ", toValue=" + this.toValue + ", at=" + this.at + ", previousAt=" + this.previousAt + ", boundary=" + this.boundary + ", direction=" + this.direction + ")";
    }
}
