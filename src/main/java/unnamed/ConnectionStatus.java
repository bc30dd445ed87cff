/*
 * Narrows the presented item of an unreached outcome to a PresentedDevice.
 */
package unnamed;

/** An outcome whose item was not reached (OfflineState): it presents the item as it was last known. */
public interface ConnectionStatus extends PresentationOutcome {
    @Override
    PresentedDevice getPresented();
}
