/*
 * Holds one SessionSource, fixed at construction, and nothing else.
 */
package unnamed;

/** Watches which episode the screen shows, for the session (see ObserverEffect). */
public final class EpisodeObserver {
    public final SessionSource session;

    public EpisodeObserver(SessionSource session) {
        this.session = session;
    }
}
