/*
 * Puts the seconds between two instants into the largest unit the elapsed time reaches. Liveness
 * is the negation of TodayViewBuilder.isWithinWindow for the same arguments.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;

/** A reading's age in its largest whole unit, and whether it is live within the boot's window. */
public final class AgeCalculator {
    private AgeCalculator() {
    }

    public static ParticleAge ageOf(Instant at, Instant now) {
        if (at == null) {
            return null;
        }
        // A reading in the future clamps to 0 seconds. Amounts are floored, so 150 s gives Minutes
        // 2 and 86399 s gives Hours 23.
        long seconds = Math.max(0L, Duration.between(at, now).getSeconds());
        if (seconds < 60L) {
            return new ParticleAge(AgeUnit.Seconds, seconds);
        } else if (seconds < 3600L) {
            return new ParticleAge(AgeUnit.Minutes, seconds / 60L);
        } else if (seconds < 86400L) {
            return new ParticleAge(AgeUnit.Hours, seconds / 3600L);
        }
        return new ParticleAge(AgeUnit.Days, seconds / 86400L);
    }

    public static boolean isLive(Instant at, Integer staleAfterSeconds, Instant now) {
        return !TodayViewBuilder.isWithinWindow(at, staleAfterSeconds, now);
    }
}
