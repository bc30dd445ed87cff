/*
 * A Function2 that re-invokes ScrubHint with the stored value and the stored change flags with
 * their lowest bit set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of a composable with one value: 11 is a room trend's scrub hint. */
public final class RestartWithValue implements Function2 {
    public final int changed;
    public final int kind;
    public final Object value;

    public RestartWithValue(int changed, int kind, Object value) {
        this.changed = changed;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The cast throws ClassCastException if value is not a RoomTrendDetailState.
        RoomsTrendUi.ScrubHint((RoomTrendDetailState) value, (Composer) composer, MaskUtil.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
