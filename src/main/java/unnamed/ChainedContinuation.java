/*
 * Saved state for a suspended Fetcher.fetch call. On resume it stores the result, sets the sign
 * bit of label, and re-enters fetch with 0, null and itself.
 */
package unnamed;

public final class ChainedContinuation extends BaseContinuation {
    public int stateIndex;
    public CallState context;
    public Receipt completion;
    public Object result;
    public int label;
    public final Fetcher fetcher;

    public ChainedContinuation(Fetcher fetcher, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.fetcher = fetcher;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.fetcher.fetch(0, null, this);
    }
}
