package unnamed;

/** What the episode screen works with: the holder of the episode being viewed (EpisodeKeys.current). */
public final class EpisodeContext {
    public final EpisodeHolder holder;

    public EpisodeContext(EpisodeHolder holder) {
        this.holder = holder;
    }
}
