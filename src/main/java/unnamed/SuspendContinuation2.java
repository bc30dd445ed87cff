/*
 * Continuation object for CommercialInstallationRepository.findCandidate. It holds the resume
 * label, the last result, and fields for values that are kept across suspension.
 */
package unnamed;

public final class SuspendContinuation2 extends BaseContinuation {
    public int label;
    public Object result;
    public final CommercialInstallationRepository owner;
    public PendingCommercialInstallation collector;
    public SessionRequest flow;
    public CommercialInstallation job;

    public SuspendContinuation2(CommercialInstallationRepository owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resume, following the usual Kotlin coroutine convention,
        // before findCandidate is re-entered with this continuation.
        this.label |= 0x80000000;
        return this.owner.findCandidate(null, null, null, this);
    }
}
