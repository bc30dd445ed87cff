/*
 * Fields carry the values handleInstallation needs across a suspension; invokeSuspend stores the
 * resumed result and re-enters that method with this continuation.
 */
package unnamed;

// Suspension state of WifiPairingController.handleInstallation.
public final class HandleInstallationContinuation extends Continuation2 {
    public RequestParams requestParams;
    public FlowSource source;
    public PairingContext context;
    public ProvisioningAttempt attempt;
    public InvokeResult invokeResult;
    public PairingError error;
    public final WifiPairingController owner;
    public boolean flag;
    public Object result;
    public int index;
    public long timeMillis;
    public int bits;

    public HandleInstallationContinuation(WifiPairingController wifiPairingController, Continuation2 continuation) {
        super(continuation);
        this.owner = wifiPairingController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the highest bit of bits, the value Integer.MIN_VALUE, before handleInstallation is
        // called again with 0L, null, null and this continuation.
        this.bits |= Integer.MIN_VALUE;
        return this.owner.handleInstallation(0L, null, null, this);
    }
}
