/*
 * Suspension frame for FlowCollector.process: on resume it stores the result and re-enters process
 * with itself.
 */
package unnamed;

public final class FlowContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final FlowCollector owner;

    public FlowContinuation(FlowCollector flowCollector, BaseContinuation continuation) {
        super(continuation);
        this.owner = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the label's sign bit so process sees this frame as a resumption.
        this.label |= Integer.MIN_VALUE;
        return FlowCollector.process(this.owner, null, null, this);
    }
}
