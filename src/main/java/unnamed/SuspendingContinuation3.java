/*
 * Continuation that re-enters ResourceCache.load when resumed, with fields to hold that call's
 * values.
 */
package unnamed;

import java.time.Instant;

public final class SuspendingContinuation3 extends BaseContinuation {
    public FetchContext context;
    public Instant timestamp;
    public long elapsed;
    public boolean done;
    public Object result;
    public int flags;
    public final ResourceCache owner;

    public SuspendingContinuation3(ResourceCache owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of flags, then re-enters load with null arguments and this object as
        // the continuation.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.load(null, null, null, this);
    }
}
