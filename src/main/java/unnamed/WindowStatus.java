/*
 * Holds the Today screen's outdoor window state; isCurrent tests the status, and createStatus
 * builds a placeholder with every outdoor value empty.
 */
package unnamed;

import java.time.Instant;
import java.util.List;

/**
 * The Today screen's outdoor window: whether it is current, the outdoor air's status, the unit,
 * the indoor data's time and age, the outdoor observation's time, age and staleness, the outdoor
 * temperature, the airing score, the conditions, the hourly and daily rows, the forecast's
 * temperature summary and the air's band range.
 */
public final class WindowStatus {
    public final QualityStatus status;
    public final AirQualityStatus airStatus;
    public final TempUnit unit;
    public final Instant indoorAt;
    public final ParticleAge indoorAge;
    public final Instant observedAt;
    public final ParticleAge outdoorAge;
    public final boolean outdoorStale;
    public final Integer temperature;
    public final Integer airingScore;
    public final ConditionSummary conditions;
    public final List hourly;
    public final List daily;
    public final Temp summary;
    public final BandRange range;

    public WindowStatus(QualityStatus status, AirQualityStatus airStatus, TempUnit unit, Instant indoorAt, ParticleAge indoorAge, Instant observedAt,
            ParticleAge outdoorAge, boolean outdoorStale, Integer temperature, Integer airingScore, ConditionSummary conditions, List hourly, List daily,
            Temp summary, BandRange range) {
        this.status = status;
        this.airStatus = airStatus;
        this.unit = unit;
        this.indoorAt = indoorAt;
        this.indoorAge = indoorAge;
        this.observedAt = observedAt;
        this.outdoorAge = outdoorAge;
        this.outdoorStale = outdoorStale;
        this.temperature = temperature;
        this.airingScore = airingScore;
        this.conditions = conditions;
        this.hourly = hourly;
        this.daily = daily;
        this.summary = summary;
        this.range = range;
    }

    public boolean isCurrent() {
        return status == QualityStatus.Current;
    }

    /**
     * Bits of i drop arguments or choose the air status: bit 4 drops updatedAt, bit 8 drops
     * smokeAge, and bit 16 turns an Inert air status into Unavailable; other bits have no effect.
     */
    public static WindowStatus createStatus(QualityStatus kind, TempUnit wind, Instant updatedAt, ParticleAge smokeAge, int i) {
        // A dropped argument becomes null even when a value was passed.
        Instant instant = (i & 4) != 0 ? null : updatedAt;
        ParticleAge particleAge = (i & 8) != 0 ? null : smokeAge;
        boolean inert = (i & 16) == 0;
        // Historical always gives OutOfDate, whatever bit 16 says.
        boolean historical = kind == QualityStatus.Historical;
        EmptyItems emptyList = EmptyItems.INSTANCE;
        // For example, kind Current with i = 20 sets indoorAt to null, keeps smokeAge and yields
        // Unavailable, and with i = 0 it yields Inert. observedAt, both ages, temperature, score,
        // conditions, summary and range are null, outdoorStale is false, and hourly and daily
        // share EmptyItems.INSTANCE.
        return new WindowStatus(kind, historical ? AirQualityStatus.OutOfDate : inert ? AirQualityStatus.Inert : AirQualityStatus.Unavailable, wind, instant, particleAge, null, null, false, null, null, null, emptyList, emptyList, null, null);
    }
}
