/*
 * Holds the suspension state of AccountRepository.retryWithBackoff, keeping delay across
 * suspension points. Resuming stores the result, sets the sign bit of stateBits and re-enters that
 * method with this frame.
 */
package unnamed;

import java.time.Duration;

public final class DelayContinuation extends BaseContinuation {
    public Object result;
    public int stateBits;
    public final AccountRepository owner;
    public Duration delay;

    public DelayContinuation(final AccountRepository owner, final BaseContinuation uc) {
        super(uc);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.retryWithBackoff(null, this);
    }
}
