/*
 * Sets a poster's state to a fixed kind when run; run reads only the kind and the poster, while
 * target and the immediate flag are just kept as fields.
 */
package unnamed;

/**
 * What a MainThreadPoster posts to the main looper: when it runs there, the poster's state becomes
 * the posted kind (3 once its work is done, after STATE_NOT_PLANNED 1).
 */
public final class PostedAction implements Runnable {
    public final int kind;
    public final MainThreadPoster poster;
    public final Object target;
    public final boolean immediate;

    public PostedAction(int kind, MainThreadPoster poster, Object target, boolean immediate) {
        this.kind = kind;
        this.poster = poster;
        this.target = target;
        this.immediate = immediate;
    }

    @Override
    public void run() {
        // A plain field write with no check of the current state, so running actions twice or out
        // of order leaves whichever kind was written last.
        poster.state = kind;
    }
}
