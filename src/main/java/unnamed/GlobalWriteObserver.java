/*
 * Turns state writes into at most one pending Unit signal on a shared flow. The shared
 * DispatchOnce.claimed flag is taken by compare-and-set before emitting, so concurrent writes race
 * for a single slot and only the winner emits. tryEmit never suspends, so the observer returns at
 * once whatever the flow does.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * The global write observer that CompositionHost installs (body 16 of LambdaFunction, which stays
 * out): a state write emits one signal to the flow, unless one already waits to be collected.
 */
public final class GlobalWriteObserver implements ValueTransform {
    public final MutableSharedFlow signals;

    public GlobalWriteObserver(MutableSharedFlow signals) {
        this.signals = signals;
    }

    @Override
    public Object transform(Object state) {
        Unit unit = Unit.INSTANCE;
        // A signal the flow can't take now is not waiting, so the next write tries again.
        if (DispatchOnce.claimed.compareAndSet(false, true) && !signals.tryEmit(unit)) {
            DispatchOnce.claimed.set(false);
        }
        return unit;
    }
}
