/*
 * Constraint controller for work whose required network type is 5. Such work counts as constrained
 * unless the network is both connected and metered, and its scheduler limit is fixed at 7.
 */
package unnamed;

public final class NetworkMeteredController extends ScanTask {
    public final int schedulerLimit;

    static {
        Logger.tagWithPrefix("NetworkMeteredCtrlr");
    }

    public NetworkMeteredController(ConstraintTracker tracker) {
        super(tracker);
        this.schedulerLimit = 7;
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == 5;
    }

    @Override
    public final int getSchedulerLimit() {
        return this.schedulerLimit;
    }

    @Override
    public final boolean isConstrained(Object obj) {
        NetworkState networkState = (NetworkState) obj;
        networkState.getClass();
        // Connected but unmetered gives true (constrained), as does any disconnected state; only
        // connected and metered gives false.
        return !networkState.connected || !networkState.metered;
    }
}
