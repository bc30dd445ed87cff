/*
 * Static rules that callers give an explicit now, so the results depend only on their arguments.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;

/** When outdoor data counts as current, and how old it is. */
public final class FreshnessRules {
    /** The time to live of a snapshot that names none. */
    public static final Duration DEFAULT_TTL = Duration.ofMinutes(30L);

    private FreshnessRules() {
    }

    /** True while now is no later than receivedAt plus the time to live (ttlSeconds, or DEFAULT_TTL when null). */
    public static boolean isFresh(Instant receivedAt, Integer ttlSeconds, Instant now) {
        Duration ttl = ttlSeconds != null ? Duration.ofSeconds(ttlSeconds) : DEFAULT_TTL;
        // The limit is inclusive: data received at 12:00 with no TTL is fresh through 12:30:00 and
        // stale a nanosecond later.
        return !now.isAfter(receivedAt.plus(ttl));
    }

    /** The age of at at now in its largest whole unit, or null without at. */
    public static ParticleAge ageBetween(Instant at, Instant now) {
        return at == null ? null : Config2.ageOf(at, now);
    }
}
