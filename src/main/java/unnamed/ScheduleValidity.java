/*
 * A pure time check: it backdates the computed time by the reported age, then compares the span up
 * to now with the fixed maximum.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;

/** Whether a home state is still current. */
public final class ScheduleValidity {
    /** As old as a home state may be: the limit the app gives a reading before it is stale. */
    public static final Duration MAX_AGE = Duration.ofSeconds(900L);

    private ScheduleValidity() {
    }

    /** A state and its time are known, and it was no older than MAX_AGE at now (its age at computing counted). */
    public static boolean isCurrent(String key, Instant computedAt, Integer ageSeconds, Instant now) {
        if (key == null || computedAt == null) {
            return false;
        }
        // Example: computedAt t with age 120 counts from t minus 120, so at t plus 780 the span is
        // 900 seconds, equal to MAX_AGE, and still current. A now before asOf also counts as
        // current.
        Instant asOf = ageSeconds != null && ageSeconds > 0 ? computedAt.minusSeconds(ageSeconds) : computedAt;
        return Duration.between(asOf, now).compareTo(MAX_AGE) <= 0;
    }
}
