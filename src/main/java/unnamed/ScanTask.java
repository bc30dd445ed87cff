/*
 * Subclasses say which work a constraint covers and which tracked state counts as constrained.
 * blocks joins the two and reads the tracker's state only when the work has the constraint.
 */
package unnamed;

/** A constraint on work: which work it applies to, and whether the tracked state holds that work back. */
public abstract class ScanTask {
    public final ConstraintTracker tracker;

    public ScanTask(ConstraintTracker tracker) {
        this.tracker = tracker;
    }

    public abstract boolean hasConstraint(WorkSpec workSpec);

    public abstract int getSchedulerLimit();

    public abstract boolean isConstrained(Object state);

    /** Whether this constraint holds the work back now. */
    public final boolean blocks(WorkSpec workSpec) {
        // Short-circuit: work without this constraint is never blocked, whatever the tracker's
        // state.
        return hasConstraint(workSpec) && isConstrained(tracker.readState());
    }
}
