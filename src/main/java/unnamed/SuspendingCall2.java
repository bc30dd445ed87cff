/*
 * Continuation object for FilterState.process that holds the suspender and the fields kept across
 * resumptions. On resume, invokeSuspend records the incoming value, marks labelBits and calls
 * process again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendingCall2 extends ContinuationImpl {
    public FilterState frame;
    public OneShotRequestGate pending;
    public DeferredJob result;
    public OwnerFlow ownerFlow;
    public Object savedState;
    public Object savedResult;
    public final FilterState suspender;
    public int labelBits;

    public SuspendingCall2(FilterState filterState, Continuation continuation) {
        super(continuation);
        this.suspender = filterState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedResult = obj;
        // Sets the sign bit of labelBits before calling process, and returns COROUTINE_SUSPENDED
        // whatever process returns.
        this.labelBits |= Integer.MIN_VALUE;
        this.suspender.process(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
