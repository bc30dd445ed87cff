/*
 * Restarts EpisodeComposables.loadingSkeleton with the composer that invoke receives. It passes
 * the saved changed bits with bit 0 forced on (changed | 1) through MaskUtil.updateChangedFlags,
 * then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of EpisodeComposables.loadingSkeleton (kind 13). */
public final class SkeletonUpdate implements Function2 {
    public final int changed;
    public final int kind;

    public SkeletonUpdate(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        EpisodeComposables.loadingSkeleton(MaskUtil.updateChangedFlags(changed | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
