package unnamed;

/** The credentials a provisioning run (ProvisioningAttempt) hands the device; the run compares them but never prints them. */
public final class CredentialSet {
}
