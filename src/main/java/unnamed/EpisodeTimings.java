/*
 * Holds only constants; the private constructor keeps the class from being instantiated.
 */
package unnamed;

import java.time.Duration;

/** How long an episode's last confirmation counts as current: past it the episode is stale. */
public final class EpisodeTimings {
    public static final Duration STALE_WINDOW = Duration.ofMinutes(15);

    private EpisodeTimings() {
    }
}
