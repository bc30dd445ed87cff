package unnamed;

/** The server endpoint a provisioning run (ProvisioningAttempt) points the device at; never printed. */
public final class Endpoint {
}
