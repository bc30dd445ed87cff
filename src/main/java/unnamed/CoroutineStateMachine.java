/*
 * Continuation frame for FlowTaskLambda.collect. resumeWith stores the result, sets the sign bit
 * of label to mark a resumed frame, and calls collect again with this frame so it continues from
 * the saved label. L$0 and L$1 hold locals across suspension.
 */
package unnamed;

public final class CoroutineStateMachine extends BaseContinuation {
    public FlowTaskLambda L$0;
    public Object L$1;
    public Object result;
    public int label;
    public final FlowTaskLambda this$0;

    public CoroutineStateMachine(FlowTaskLambda flowTaskLambda, SuspendFrame completion) {
        super(completion);
        this.this$0 = flowTaskLambda;
    }

    @Override
    public final Object resumeWith(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
