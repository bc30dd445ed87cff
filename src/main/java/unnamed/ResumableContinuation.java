/*
 * Suspension state for SyncRepository.refresh. Slots L$0 and L$1 keep the request and scope across
 * a suspension, and label tracks the resume point. invokeSuspend re-enters refresh with null
 * arguments and this object.
 */
package unnamed;

public final class ResumableContinuation extends BaseContinuation {
    public RefreshRequest L$0;
    public RefreshScope L$1;
    public Object result;
    public int label;
    public final SyncRepository this$0;

    public ResumableContinuation(SyncRepository syncRepository, BaseContinuation completion) {
        super(completion);
        this.this$0 = syncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refresh(null, null, this);
    }
}
