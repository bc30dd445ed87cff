package unnamed;

/** Where a run or a route leads (a provisioning run's destination, ProvisioningAttempt; the shell's). */
public final class Destination {
}
