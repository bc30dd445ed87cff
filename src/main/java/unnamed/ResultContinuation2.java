/*
 * Suspension frame for EpisodeFetcher.fetch that stores the resumed result and re-enters fetch
 * with itself as the continuation.
 */
package unnamed;

public final class ResultContinuation2 extends BaseContinuation {
    public Object result;
    public int label;
    public final EpisodeFetcher fetcher;

    public ResultContinuation2(EpisodeFetcher fetcher, BaseContinuation continuation) {
        super(continuation);
        this.fetcher = fetcher;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit, then calls fetch with 0 and this frame.
        this.label |= Integer.MIN_VALUE;
        return this.fetcher.fetch(0, this);
    }
}
