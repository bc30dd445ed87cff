/*
 * Resumption record for PollSource.poll: invokeSuspend saves the result, sets label's sign bit and
 * calls poll again with 0 and itself; context holds a CallState.
 */
package unnamed;

final public class ReactiveContinuation extends BaseContinuation {
    public CallState context;
    public Object result;
    public int label;
    public final PollSource source;

    public ReactiveContinuation(PollSource pollSource, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.source = pollSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.source.poll(0, this);
    }
}
