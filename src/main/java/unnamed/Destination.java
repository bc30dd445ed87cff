/*
 * Wraps a single settings route so that a run or the shell can carry where it leads.
 */
package unnamed;

/** Where a run or a route leads (a provisioning run's destination, ProvisioningAttempt; the shell's: its route). */
public final class Destination {
    public final SettingsRoute route;

    public Destination(SettingsRoute route) {
        this.route = route;
    }
}
