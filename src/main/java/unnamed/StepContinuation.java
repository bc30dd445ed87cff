package unnamed;

import kotlinx.coroutines.sync.Mutex;

/**
 * Holds the suspension state of TrackingManager.submitResult, keeping step, key, a Mutex, flag and
 * offset between suspensions. invokeSuspend saves the result, sets the sign bit of stateBits and
 * calls submitResult again with this frame.
 */
public final class StepContinuation extends BaseContinuation {
    public TrackingRequest step;
    public Object result;
    public int stateBits;
    public final TrackingManager owner;
    public String key;
    public Mutex cursor;
    public boolean flag;
    public long offset;

    public StepContinuation(final TrackingManager owner, final BaseContinuation uc) {
        super(uc);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.submitResult(null, this);
    }
}
