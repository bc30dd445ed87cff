/*
 * Continuation frame for ChannelLimiter.acquire: it stores the resumed value and re-enters acquire
 * with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class PollState extends BaseContinuation {
    public Object L$0;
    public int result;
    public final ChannelLimiter this$0;

    public PollState(ChannelLimiter channelLimiter, Continuation continuation) {
        super(continuation);
        this.this$0 = channelLimiter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        // The sign bit marks the call as a resumption, so acquire continues from this frame
        // instead of starting fresh.
        this.result |= Integer.MIN_VALUE;
        return this.this$0.acquire(null, this);
    }
}
