/*
 * Each transform builds a fresh EpisodeSetter over the session holder and the stored episode id,
 * then returns what that setter's transform returns.
 */
package unnamed;

/**
 * The episode screen's effect: while it shows the episode, the session's holder names it (the
 * EpisodeSetter), so that no push alert is posted for it; disposed, the holder is
 * cleared again (EpisodeFocus).
 */
public final class ObserverEffect implements AuthProvider {
    public final EpisodeObserver observer;
    /**
     * The id handed to the setter; it is final, so it stays fixed for this effect's life.
     */
    public final int episodeId;

    public ObserverEffect(EpisodeObserver observer, int episodeId) {
        this.observer = observer;
        this.episodeId = episodeId;
    }

    @Override
    public Object transform(Object effectScope) {
        // The setter does not read its scope argument, so none is passed.
        return new EpisodeSetter(new EpisodeContext(observer.session.holder), episodeId).transform(null);
    }
}
