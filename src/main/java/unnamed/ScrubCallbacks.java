/*
 * Turns a drag position or an accessibility step into a clamped sample index for a trend chart.
 * When the window has no samples, nothing is called and Unit is returned.
 */
package unnamed;

/**
 * A room trend chart's scrub callbacks: 0 takes the sample index a drag reached, 1 a step from an
 * accessibility action; each hands the new index, kept inside the window's samples, to the callback.
 */
public final class ScrubCallbacks implements ValueTransform {
    public final ValueTransform callback;
    public final RoomTrendDetailState state;
    public final int kind;

    public ScrubCallbacks(ValueTransform callback, RoomTrendDetailState state, int kind) {
        this.callback = callback;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object transform(Object value) {
        ScrubState scrub = state.scrub;
        if (scrub.count == 0) {
            return kotlin.Unit.INSTANCE;
        }
        int index = ((Integer) value).intValue();
        if (kind == 1) {
            // A step counts from the picked index, or from the latest sample when none is picked.
            // With count 10 and no pick, a step of −1 gives 8.
            index += scrub.index == null ? scrub.count - 1 : scrub.index.intValue();
        }
        // The index is clamped to 0 through count−1, so a drag to 12 with 10 samples hands on 9.
        return callback.transform(Math.max(0, Math.min(scrub.count - 1, index)));
    }
}
