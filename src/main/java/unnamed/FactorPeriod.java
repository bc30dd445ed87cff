package unnamed;

import java.time.Instant;

/** One period of a forecast factor, from startsAt until endsAt. */
public final class FactorPeriod {
    public final Instant startsAt;
    public final Instant endsAt;

    public FactorPeriod(Instant startsAt, Instant endsAt) {
        this.startsAt = startsAt;
        this.endsAt = endsAt;
    }

    public boolean contains(Instant instant) {
        return !instant.isBefore(startsAt) && (endsAt == null || instant.isBefore(endsAt));
    }
}
