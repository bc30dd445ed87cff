package unnamed;

/**
 * Suspension state for PairingRepository.applyDeviceSettings (loadPairingInfo), holding config, offset, step and
 * snapshot across suspensions.
 */
public final class ProcessContinuation extends BaseContinuation {
    public SessionRequest config;
    public int offset;
    public Object result;
    public int stateBits;
    public final PairingRepository owner;
    public PairingStep step;
    public FirmwareSnapshotObservation store;

    public ProcessContinuation(final PairingRepository owner, final BaseContinuation uc) {
        super(uc);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sign bit tells applyDeviceSettings to resume from this frame; its other arguments are then
        // unused.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.applyDeviceSettings(null, 0, null, this);
    }
}
