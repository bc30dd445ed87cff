/*
 * Acts as the continuation frame for CommercialInstallationRepository.resolveInstallation. The
 * fields stateA to stateC, label and result keep that method's progress across suspensions. On
 * resume, invokeSuspend stores the result and re-enters resolveInstallation with null arguments
 * and this frame, so work continues from the saved state rather than from arguments.
 */
package unnamed;

public final class SuspendStateMachine extends BaseContinuation {
    public SessionRequest stateA;
    public CommercialInstallation stateB;
    public ActionResult stateC;
    public int label;
    public Object result;
    public final CommercialInstallationRepository host;

    public SuspendStateMachine(CommercialInstallationRepository host, BaseContinuation continuation) {
        super(continuation);
        this.host = host;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call as a resumption, not a fresh start, for
        // the re-entered method.
        this.label |= Integer.MIN_VALUE;
        CommercialInstallationRepository repository = this.host;
        return repository.resolveInstallation(null, null, this);
    }
}
