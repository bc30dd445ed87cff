/*
 * Mutable bookkeeping record that ties an id to a HostedFragment, with current and saved lifecycle
 * states and four pending counters.
 */
package unnamed;

public final class FragmentRecord {
    public int id;
    public boolean retained;
    public LifecycleState state;
    public LifecycleState savedState;
    public HostedFragment owner;
    public int pendingFlags;
    public int pendingMask;
    public int pendingCount;
    public int pendingDepth;

    /**
     * Both constructors that take an id start state and savedState at RESUMED and differ only in
     * retained: false here, true in the three-argument form.
     */
    public FragmentRecord(int id, HostedFragment owner) {
        this.id = id;
        this.owner = owner;
        this.retained = false;
        LifecycleState lifecycleState = LifecycleState.RESUMED;
        this.savedState = lifecycleState;
        this.state = lifecycleState;
    }

    public FragmentRecord(int id, HostedFragment owner, int unused) {
        this.id = id;
        this.owner = owner;
        this.retained = true;
        LifecycleState lifecycleState = LifecycleState.RESUMED;
        this.savedState = lifecycleState;
        this.state = lifecycleState;
    }

    /**
     * Leaves every field at its Java default: null owner and states, false, and zeros.
     */
    public FragmentRecord() {
    }
}
