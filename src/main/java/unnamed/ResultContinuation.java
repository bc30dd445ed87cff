/*
 * Suspension state for requestRange: it keeps the repository, the last result and a label.
 */
package unnamed;

public final class ResultContinuation extends BaseContinuation {
    public final ApiRepository $this_requestRange;
    public int label;
    public Object result;

    public ResultContinuation(ApiRepository requestSender, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.$this_requestRange = requestSender;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this continuation before requestRange is re-entered
        // with it.
        this.label |= Integer.MIN_VALUE;
        return this.$this_requestRange.requestRange(0, 0, this);
    }
}
