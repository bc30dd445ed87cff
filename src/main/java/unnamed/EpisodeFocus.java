/*
 * Releases the shared holder when the screen leaves, taking the holder's own lock first.
 */
package unnamed;

/** The episode screen's hold on its holder (EpisodeSetter): disposed, the episode is no longer the one viewed. */
public final class EpisodeFocus implements DisposableEffectResult {
    public final EpisodeContext context;
    public final int episodeId;

    public EpisodeFocus(EpisodeContext context, int episodeId) {
        this.context = context;
        this.episodeId = episodeId;
    }

    /** Clears the holder unless another episode was focused since. */
    @Override
    public void dispose() {
        EpisodeHolder holder = context.holder;
        synchronized (holder) {
            // Only the bare form matches: id 42 clears "42" but leaves "episode:42" or "7" alone.
            if (String.valueOf(episodeId).equals(holder.episodeId)) {
                holder.episodeId = null;
            }
        }
    }
}
