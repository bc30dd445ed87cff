/*
 * Holds one outdoor PM2.5 reading in public final fields and answers two questions about it.
 * value() screens out a missing or non-finite number. isFresh(now) combines the stale flag, the
 * observation time and the reading's own maxAge. equals, hashCode and toString cover all eight
 * fields, so two readings are equal only when every one matches, including the approximation flag
 * and distance.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;
import java.util.Objects;

/** An outdoor PM2.5 reading as reported: value, when and by whom, its unit, and whether it may still be shown. */
public final class ParticleReading {
    /** How long a reading counts as fresh after it was observed. */
    public static final Duration MAX_AGE = Duration.ofHours(3L);

    public final Double pm25;
    public final Instant observedAt;
    public final String source;
    public final String unit;
    public final boolean stale;
    /**
     * The window that isFresh uses; the constructor takes it as given and does not fall back to
     * MAX_AGE.
     */
    public final Duration maxAge;
    public final Boolean approximate;
    public final Double approxKm;

    public ParticleReading(Double pm25, Instant observedAt, String source, String unit, boolean stale, Duration maxAge, Boolean approximate, Double approxKm) {
        this.pm25 = pm25;
        this.observedAt = observedAt;
        this.source = source;
        this.unit = unit;
        this.stale = stale;
        this.maxAge = maxAge;
        this.approximate = approximate;
        this.approxKm = approxKm;
    }

    /** The value, or null when none was reported or it is no finite number. */
    public Double value() {
        // NaN and both infinities also become null, so callers get either a usable number or null.
        return pm25 != null && Double.isFinite(pm25) ? pm25 : null;
    }

    /** True when the reading is not marked stale and was observed no more than maxAge before now. */
    public boolean isFresh(Instant now) {
        // The bound is inclusive: a reading observed at 10:00 with a 3-hour maxAge is fresh at
        // exactly 13:00 and stale one second later. A null observedAt is never fresh.
        return !stale && observedAt != null && !observedAt.plus(maxAge).isBefore(now);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ParticleReading)) {
            return false;
        }
        ParticleReading that = (ParticleReading) other;
        return Objects.equals(pm25, that.pm25) && Objects.equals(observedAt, that.observedAt) && Objects.equals(source, that.source) && Objects.equals(unit, that.unit)
                && stale == that.stale && maxAge.equals(that.maxAge) && Objects.equals(approximate, that.approximate) && Objects.equals(approxKm, that.approxKm);
    }

    @Override
    public int hashCode() {
        return Objects.hash(pm25, observedAt, source, unit, stale, maxAge, approximate, approxKm);
    }

    @Override
    public String toString() {
        return "ParticleReading(pm25=" + pm25 + ", observedAt=" + observedAt + ", source=" + source + ", unit=" + unit + ", stale=" + stale + ", maxAge=" + maxAge
                + ", approximate=" + approximate + ", approxKm=" + approxKm + ")";
    }
}
