/*
 * Resumes SyncStatusUpdater.update after a suspension. invokeSuspend keeps the delivered result,
 * sets the sign bit of label and calls update again with null arguments and itself.
 */
package unnamed;

public final class SyncContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final SyncStatusUpdater owner;

    public SyncContinuation(SyncStatusUpdater owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.update(null, null, this);
    }
}
