/*
 * Flow stage that forwards collection to a stored collector and reacts to delay changes and
 * request events by launching coroutines. The `collector` field must be set before `collectFlow`
 * runs. Each event handler acts only while `attached` is true and its stored handler is not the
 * matching "none" sentinel.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class StreamingFlow extends BaseFlow {
    public boolean started;
    public FlowCollector collector;
    public Scope scope;
    public boolean closed;
    public ComposableLambda3 delayState;
    public ComposableLambda3 requestState;

    public StreamingFlow(ValueTransform valueTransform, boolean enabled, BleConnector bleConnector, Scope scope) {
        super(valueTransform, enabled, bleConnector, scope);
    }

    @Override
    public final Object collectFlow(JobSyncer coroutine, JobSyncer completion) {
        Object collect = this.collector.collect(new CollectBlock(coroutine, this, null, 17), completion);
        // Passes the suspension marker back unchanged so the caller suspends; any finished result
        // becomes Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }

    @Override
    public final boolean isStarted() {
        return this.started;
    }

    @Override
    public final void onDelayChanged(long delay) {
        if (this.attached) {
            ComposableLambda3 handler = this.delayState;
            if (!UiHelpers.safeEquals(handler, Sentinels.DELAY_NONE)) {
                // UNDISPATCHED starts the coroutine at once in the calling thread and runs it up
                // to its first suspension point.
                Coroutines.launch(getCoroutineScope(), null, CoroutineStart.UNDISPATCHED, new PageLoadContinuation(this, delay, null), 1);
            }
        }
    }

    @Override
    public final void onRequest(RequestEvent event) {
        if (this.attached) {
            ComposableLambda3 handler = this.requestState;
            if (!UiHelpers.safeEquals(handler, Sentinels.REQUEST_NONE)) {
                // Runs a collect block for the event with the same immediate start as the delay
                // handler.
                Coroutines.launch(getCoroutineScope(), null, CoroutineStart.UNDISPATCHED, new CollectBlock(this, event, null, 18), 1);
            }
        }
    }
}
