/*
 * Continuation that stores the value it is resumed with, sets the sign bit of label, and calls
 * TaskRunner.runTask again with itself.
 */
package unnamed;

public final class ResumeContinuation6 extends BaseContinuation {

    public int label;
    public Object result;

    public final TaskRunner owner;

    public ResumeContinuation6(TaskRunner owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.runTask(this);
    }
}
