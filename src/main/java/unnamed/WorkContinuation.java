/*
 * Hands each request to the coordinator under one name and policy, in list order.
 */
package unnamed;

import java.util.List;

/** Requests to enqueue under one unique name; the policy says what happens to work already under it. */
public final class WorkContinuation {
    public static final int REPLACE = 0;
    public static final int KEEP = 1;
    /** Keeps the existing schedule and takes the new spec. */
    public static final int UPDATE = 2;

    public final WorkCoordinator coordinator;
    public final String name;
    public final int policy;
    public final List requests;

    public WorkContinuation(WorkCoordinator coordinator, String name, int policy, List requests) {
        this.coordinator = coordinator;
        this.name = name;
        this.policy = policy;
        this.requests = requests;
    }

    /**
     * With KEEP and no earlier work, the first request is scheduled and later ones are dropped;
     * with UPDATE they overwrite its request in turn, leaving the last one's spec.
     */
    public final void enqueue() {
        for (Object request : requests) {
            coordinator.enqueueUnique(name, policy, (WorkBase) request);
        }
    }
}
