package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class TextModeTables {
    /**
     * A shared flow that replays the last replay values to new collectors (kotlinx's
     * MutableSharedFlow, no extra buffer); a set bit 2 of defaults, or a null overflow, leaves the
     * overflow at its default (the emitter waits).
     */
    public static MutableSharedFlow newSharedFlow(int replay, int defaults, BufferOverflow overflow) {
        return SharedFlowKt.MutableSharedFlow(replay, 0, (defaults & 4) != 0 || overflow == null ? BufferOverflow.SUSPEND : overflow);
    }
}
