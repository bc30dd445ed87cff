/*
 * Holds one shared MutableStateFlow, created when the class loads. It starts from a TrackerState
 * of two Sentinels.UNSET values and LinkMap.EMPTY.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The keys currently tracked, as one state that is swapped whole. */
public final class SupportClient {
    public static final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(new TrackerState(Sentinels.UNSET, Sentinels.UNSET, LinkMap.EMPTY));

    private SupportClient() {
    }
}
