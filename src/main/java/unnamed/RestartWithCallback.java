/*
 * A Function2 that recomposes one of two RoomsTrendUi composables with the stored state and
 * callback, passing the composer through and the stored change flags with their lowest bit set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of a room trend's composable with a state and a callback: 0 the channel toggles, 1 the chart. */
public final class RestartWithCallback implements Function2 {
    public final RoomTrendDetailState state;
    public final ValueTransform callback;
    public final int changed;
    public final int kind;

    public RestartWithCallback(RoomTrendDetailState state, ValueTransform callback, int changed, int kind) {
        this.state = state;
        this.callback = callback;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // kind 0 selects ChannelToggles; every other kind, not only 1, selects TrendChart.
        if (kind == 0) {
            // changed | 1 sets the lowest bit before updateChangedFlags processes it; both
            // branches pass the same arguments to their composable.
            RoomsTrendUi.ChannelToggles(state, callback, (Composer) composer, MaskUtil.updateChangedFlags(changed | 1));
        } else {
            RoomsTrendUi.TrendChart(state, callback, (Composer) composer, MaskUtil.updateChangedFlags(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
