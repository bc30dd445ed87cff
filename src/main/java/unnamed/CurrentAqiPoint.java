package unnamed;

import java.time.Instant;

/** The AQI measured now, when it was observed (null if unknown) and whether the source marks it stale. */
public final class CurrentAqiPoint {
    public final int aqi;
    public final Instant observedAt;
    public final boolean stale;

    public CurrentAqiPoint(int aqi, Instant observedAt, boolean stale) {
        this.aqi = aqi;
        this.observedAt = observedAt;
        this.stale = stale;
    }
}
