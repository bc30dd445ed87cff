/*
 * Holds an immutable pollen result whose fields are all final and set once. Nothing here derives
 * visible, age or approximate from observedAt. By the two Durations, an observation 40 hours old
 * is past MAX_AGE, and one stamped 3 minutes ahead of the clock is within CLOCK_SKEW.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;
import java.util.List;

/** The outdoor pollen as shown: each type's level, whether it is recent enough to show, its source, time, age and whether it is approximate. */
public final class PollenPresentation {
    /** How far in the future an observation time may lie and still count (clocks differ). */
    public static final Duration CLOCK_SKEW = Duration.ofMinutes(5L);
    /** How long after it was observed pollen counts as recent. */
    public static final Duration MAX_AGE = Duration.ofHours(36L);

    public final List levels;
    public final boolean visible;
    public final PollenSource source;
    public final Instant observedAt;
    public final ParticleAge age;
    /**
     * A boxed Boolean, so unlike visible it can also be null.
     */
    public final Boolean approximate;

    public PollenPresentation(List levels, boolean visible, PollenSource source, Instant observedAt, ParticleAge age, Boolean approximate) {
        this.levels = levels;
        this.visible = visible;
        this.source = source;
        this.observedAt = observedAt;
        this.age = age;
        this.approximate = approximate;
    }
}
