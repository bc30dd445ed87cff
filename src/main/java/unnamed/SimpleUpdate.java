package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of the rooms screen's parameterless parts: kind 0 the waiting state, 1 the kicker label. */
public final class SimpleUpdate implements Function2 {
    public final int changed;
    public final int kind;

    public SimpleUpdate(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        if (kind == 0) {
            RoomsScreenContent.WaitingState(MaskUtil.updateChangedFlags(changed | 1), (Composer) composer);
        } else {
            RoomsScreenContent.KickerLabel(MaskUtil.updateChangedFlags(changed | 1), (Composer) composer);
        }
        return Unit.INSTANCE;
    }
}
