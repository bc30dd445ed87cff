/*
 * Continuation frame for FlowOperator.collectInto. resumeWith records the result, sets the sign
 * bit of label so the resumed call is recognised, and re-enters collectInto with this frame. L$0
 * and L$1 keep the operator and send scope across suspension.
 */
package unnamed;

public final class DelegatingStateMachine extends BaseContinuation {
    public FlowOperator L$0;
    public SendScope L$1;
    public Object result;
    public int label;
    public final FlowOperator this$0;

    public DelegatingStateMachine(FlowOperator flowOperator, BaseContinuation completion) {
        super(completion);
        this.this$0 = flowOperator;
    }

    @Override
    public final Object resumeWith(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return FlowOperator.collectInto(this.this$0, this);
    }
}
