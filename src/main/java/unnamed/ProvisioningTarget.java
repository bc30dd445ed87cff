/*
 * Immutable holder of the label naming a provisioning target.
 */
package unnamed;

/** What a provisioning run (ProvisioningAttempt) sets up, shown by its label. */
public final class ProvisioningTarget {
    public final String label;

    public ProvisioningTarget(String label) {
        this.label = label;
    }
}
