/*
 * Suspension frame for PollSource.poll that stores the resumed result and re-enters poll with
 * itself as the continuation.
 */
package unnamed;

public final class ContinuationFrame extends BaseContinuation {
    public Object result;
    public int label;
    public final PollSource pollSource;

    public ContinuationFrame(PollSource pollSource, BaseContinuation continuation) {
        super(continuation);
        this.pollSource = pollSource;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit before re-entering poll and leaves the lower bits as they were.
        this.label |= Integer.MIN_VALUE;
        return this.pollSource.poll(0, this);
    }
}
