/*
 * Captures episodeContent's arguments when it is drawn, so that Compose can call invoke later to
 * draw it again with the same values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of EpisodeComposables.episodeContent: it shows the episode again with the same arguments. */
public final class EpisodeContentUpdate implements Function2 {
    /**
     * These fields hold the arguments exactly as they were given to episodeContent.
     */
    public final int episodeId;
    public final EpisodeSnapshot episode;
    public final EpisodeContext context;
    public final boolean useSnapshot;
    public final TrackingInfo tracking;
    public final int changed;

    public EpisodeContentUpdate(int episodeId, EpisodeSnapshot episode, EpisodeContext context, boolean useSnapshot, TrackingInfo tracking, int changed) {
        this.episodeId = episodeId;
        this.episode = episode;
        this.context = context;
        this.useSnapshot = useSnapshot;
        this.tracking = tracking;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // changed | 1 sets bit 0, which Compose reads as a forced recomposition, before
        // MaskUtil.updateChangedFlags. The flags argument is ignored.
        EpisodeComposables.episodeContent(episodeId, episode, context, useSnapshot, tracking, (Composer) composer, MaskUtil.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
