package unnamed;

public final class ReturnContinuation extends BaseContinuation {
    public h84 result;
    public Object _state;
    public int label;
    public final p70 owner;

    public ReturnContinuation(p70 owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object state) {
        this._state = state;
        // Sets the sign bit of the label before re-entering the suspending call.
        this.label |= 0x80000000;
        return this.owner.c(null, this);
    }
}
