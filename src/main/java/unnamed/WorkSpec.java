/*
 * Describes one piece of work: its id, worker class name, constraints, and timing in ms. A nonzero
 * interval is the only thing that makes it periodic, so an interval of 0 means one-off work.
 */
package unnamed;

/** What to run and when: the worker class, and for periodic work its interval and flex window in ms. */
public final class WorkSpec {
    public final String id;
    public final String workerClassName;
    public long intervalDuration;
    public long flexDuration;
    public final WorkConstraints constraints = new WorkConstraints();

    public WorkSpec(String id, String workerClassName) {
        this.id = id;
        this.workerClassName = workerClassName;
    }

    public final boolean isPeriodic() {
        return intervalDuration != 0L;
    }
}
