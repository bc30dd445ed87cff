/*
 * Resumes a suspended call to the owner's reportInstall. invokeSuspend stores the delivered
 * result, sets the top bit of state, and calls reportInstall again with null arguments and this
 * object.
 */
package unnamed;

public final class ContinuationWrapper3 extends BaseContinuation {
    public final CommercialInstallationRepository owner;
    public Object result;
    public SessionRequest delegate;
    public int state;

    public ContinuationWrapper3(CommercialInstallationRepository componentImpl, BaseContinuation continuation) {
        super(continuation);
        this.owner = componentImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.reportInstall(null, null, this);
    }
}
