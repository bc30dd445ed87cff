/*
 * Immutable holder of one EpisodeSnapshot. equals, hashCode and toString all defer to the
 * snapshot, so two holders match exactly when their episodes are equal.
 */
package unnamed;

public final class LoadedState {
    public final EpisodeSnapshot episode;

    public LoadedState(EpisodeSnapshot snapshot) {
        this.episode = snapshot;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof LoadedState) && this.episode.equals(((LoadedState) obj).episode);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.episode.hashCode();
    }

    @Override
    public final String toString() {
        return "Loaded(episode=" + this.episode + ")";
    }
}
