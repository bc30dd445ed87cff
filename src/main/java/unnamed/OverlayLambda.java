/*
 * A composable renderer that shows an episode's tracking section through TrackingManager, passing
 * along whether the stored episode has its tracking dismissed.
 */
package unnamed;

import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import java.util.WeakHashMap;

/** The episode screen's tracking section (a TrackingInfo's renderer): the episode's tracking through TrackingManager, unless the account dismissed it. */
public final class OverlayLambda implements Function4 {
    public final TrackingManager state;
    public final EpisodeContext owner;

    public OverlayLambda(TrackingManager state, EpisodeContext owner) {
        this.state = state;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object original, Object presentation, Object composer, Object flags) {
        ColumnScopeHolder scope = (ColumnScopeHolder) original;
        EpisodePresentation overlaySpec = (EpisodePresentation) presentation;
        Composer composerArg = (Composer) composer;
        int flags2 = (Integer) flags;
        scope.getClass();
        overlaySpec.getClass();
        // When neither the 16 bit nor the 32 bit is set yet, exactly one of them is filled in from
        // composerArg.changed(overlaySpec).
        if ((flags2 & 48) == 0) {
            flags2 |= composerArg.changed(overlaySpec) ? 32 : 16;
        }
        boolean dismissed = false;
        // With bits 16 and 128 set and bit 1 clear, the second argument is false; when
        // shouldExecute declines, the group is skipped instead of rendered.
        if (composerArg.shouldExecute(flags2 & 1, (flags2 & 145) != 144)) {
            EpisodeStore holder = this.owner.repository.episodes;
            int episodeId = overlaySpec.episodeId;
            // A missing snapshot or a null episode leaves dismissed false, so tracking is shown.
            EpisodeSnapshot entry = holder.find(episodeId);
            if (entry != null) {
                Episode episode = entry.episode;
                if (episode != null) {
                    dismissed = episode.trackingDismissed;
                }
            }

            TrackingManager trackingManager = this.state;
            WeakHashMap sharedCache = TrackingManager.sharedCache;
            CollectionUtils.renderEpisode(
                    trackingManager,
                    overlaySpec,
                    dismissed,
                    composerArg,
                    (flags2 & 112) | 8
            );
        } else {
            composerArg.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
