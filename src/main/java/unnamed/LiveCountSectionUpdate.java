/*
 * Re-runs LiveCountCard with the captured count and stacked choice whenever the composer restarts
 * this scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of the rooms' live count card. */
public final class LiveCountSectionUpdate implements Function2 {
    public final int liveCount;
    public final int changed;
    public final boolean stacked;

    public LiveCountSectionUpdate(int liveCount, int changed, boolean stacked) {
        this.liveCount = liveCount;
        this.changed = changed;
        this.stacked = stacked;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Bit 0 is forced on in the stored changed bits before MaskUtil.updateChangedFlags adjusts
        // them, as in the label's block.
        RoomsScreenContent.LiveCountCard(liveCount, MaskUtil.updateChangedFlags(changed | 1), (Composer) composer, stacked);
        return Unit.INSTANCE;
    }
}
