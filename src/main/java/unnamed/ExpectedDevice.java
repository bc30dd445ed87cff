package unnamed;

/** The device a provisioning run (ProvisioningAttempt) expects to find; the run compares it and prints it. */
public final class ExpectedDevice {
}
