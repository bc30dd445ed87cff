/*
 * Holds the EpisodeHolder of the episode on screen, fixed at construction.
 */
package unnamed;

/** The viewing session the episode screen reports to: the holder of the episode on screen, which push alerts read. */
public final class SessionSource {
    public final EpisodeHolder holder;

    public SessionSource(EpisodeHolder holder) {
        this.holder = holder;
    }
}
