/*
 * A continuation for PollSource.poll. invokeSuspend stores the resumed result and sets the top bit
 * of labelBits, the usual Kotlin marker of a resumed call, then calls owner.poll(0, this) again.
 */
package unnamed;

public final class SuspendingContinuation4 extends BaseContinuation {
    public SessionRequest sessionHandle;
    public Object inputValue;
    public int labelBits;
    public final PollSource owner;

    public SuspendingContinuation4(PollSource pollSource, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = pollSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.inputValue = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.poll(0, this);
    }
}
