/*
 * Captures what recordedLabel needs to run again: its state and the changed flags of its last
 * call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of EpisodeComposables.recordedLabel (kind 2). */
public final class RecordedLabelUpdate implements Function2 {
    public final int changed;
    public final int kind;
    public final ResolvedState state;

    public RecordedLabelUpdate(int changed, int kind, ResolvedState state) {
        this.changed = changed;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // changed gets bit 1 set first, so changed 4 goes in as 5, and MaskUtil.updateChangedFlags
        // then adjusts it before the call.
        EpisodeComposables.recordedLabel(state, (Composer) composer, MaskUtil.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
