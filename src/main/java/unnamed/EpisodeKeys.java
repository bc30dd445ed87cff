/*
 * A single process-wide holder; the class cannot be instantiated.
 */
package unnamed;

/**
 * The episode the user is viewing now: one holder, which the episode screen's EpisodeSetter writes
 * (its EpisodeContext.holder) and push alerts read, so that an alert for that episode is not posted.
 */
public final class EpisodeKeys {
    public static final EpisodeHolder current = new EpisodeHolder();

    /**
     * Private, so only the static field is used.
     */
    private EpisodeKeys() {
    }
}
