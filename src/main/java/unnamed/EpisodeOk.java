/*
 * Wraps an episode snapshot as a successful result; equality, hashing and the text form all
 * delegate to that snapshot.
 */
package unnamed;

public final class EpisodeOk {
    public final EpisodeSnapshot episode;

    public EpisodeOk(EpisodeSnapshot episode) {
        this.episode = episode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Two wrappers are equal when both are EpisodeOk and their snapshots are equal.
            return (other instanceof EpisodeOk) && this.episode.equals(((EpisodeOk) other).episode);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.episode.hashCode();
    }

    @Override
    public final String toString() {
        return "Ok(episode=" + this.episode + ")";
    }
}
