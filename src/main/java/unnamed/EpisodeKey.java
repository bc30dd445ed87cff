/*
 * A value key over an episode id, so effects restart only when the id changes.
 */
package unnamed;

/** The key of the episode screen's effects: the episode's id. */
public final class EpisodeKey {
    public final int episodeId;

    public EpisodeKey(int episodeId) {
        this.episodeId = episodeId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EpisodeKey && ((EpisodeKey) other).episodeId == episodeId;
    }

    @Override
    public int hashCode() {
        // The id itself is the hash, which matches equals.
        return episodeId;
    }
}
