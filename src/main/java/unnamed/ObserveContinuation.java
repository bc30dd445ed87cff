package unnamed;

/**
 * Suspend state machine for loadEntry; the id and entry survive across suspension.
 */
public final class ObserveContinuation extends BaseContinuation {
    public String id;
    public StaleReceipt entry;
    public Object result;
    public int label;
    public final EntryRefresher owner;

    public ObserveContinuation(EntryRefresher owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resume of loadEntry.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadEntry(null, this);
    }
}
