/*
 * Holds a result and resumption state for one SuspendingTask, and re-enters that task's execute
 * when it is resumed.
 */
package unnamed;

public final class SuspendingContinuation extends BaseContinuation {
    public int flags;
    public final SuspendingTask owner;
    public int savedHash;
    public Rect2 frameState;
    public int savedIndex;
    public Object[] spilledLocals;
    public Object result;

    public SuspendingContinuation(SuspendingTask owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resumeWith(Object result) {
        this.result = result;
        // Sets the top bit of flags while keeping the lower bits, then calls execute with null and
        // this continuation and returns its value.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
