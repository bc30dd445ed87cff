/*
 * Carries the state needed to resume owner.countPending after a suspension. invokeSuspend stores
 * the delivered result, sets the sign bit of label and calls countPending again with itself.
 */
package unnamed;

public final class FetchContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public SessionRequest episode;
    public final CommercialInstallationRepository owner;

    public FetchContinuation(CommercialInstallationRepository owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.countPending(this);
    }
}
