/*
 * Re-runs LiveCountLabel with the count captured at creation whenever the composer restarts this
 * scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of the rooms' live count label. */
public final class LiveCountLabelUpdate implements Function2 {
    public final int liveCount;
    public final int changed;
    public final int kind;

    public LiveCountLabelUpdate(int liveCount, int changed, int kind) {
        this.liveCount = liveCount;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Bit 0 is forced on in the stored changed bits before MaskUtil.updateChangedFlags adjusts
        // them for the rerun.
        RoomsScreenContent.LiveCountLabel(liveCount, MaskUtil.updateChangedFlags(changed | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
