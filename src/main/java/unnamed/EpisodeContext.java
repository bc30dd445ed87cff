/*
 * Groups the shared state the episode screen needs into one immutable object. Only the session is
 * built here; the rest comes from the caller.
 */
package unnamed;

/**
 * What the episode screen works with: the holder of the episode being viewed (EpisodeKeys.current)
 * and the viewing session over it, the preferences its label offer keeps its values in, and the
 * repository it reads the episode and the account from.
 */
public final class EpisodeContext {
    public final EpisodeHolder holder;
    public final SessionSource session;
    public final PreferencesHolder preferences;
    public final EpisodeRepository repository;

    public EpisodeContext(EpisodeHolder holder) {
        // With this constructor, preferences and repository stay null.
        this(holder, null, null);
    }

    public EpisodeContext(EpisodeHolder holder, PreferencesHolder preferences, EpisodeRepository repository) {
        this.holder = holder;
        // Built over the same holder, so every context gets its own SessionSource.
        this.session = new SessionSource(holder);
        this.preferences = preferences;
        this.repository = repository;
    }
}
