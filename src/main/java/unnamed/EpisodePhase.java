/*
 * Seven phases, each paired with its lowercase wire key.
 */
package unnamed;

/** The phase of an air-quality episode, with its wire key; the episode screen's labels and chip colours go by this order. */
public enum EpisodePhase {
    /**
     * Order matters: ordinal() and values() follow declaration order, so inserting a constant
     * shifts every later one.
     */
    Active("active"),
    Improving("improving"),
    Partial("partial"),
    Unverifiable("unverifiable"),
    Resolved("resolved"),
    StableRecovery("stable_recovery"),
    Rebound("rebound");

    public final String key;

    EpisodePhase(String key) {
        this.key = key;
    }

    /** Whether the air has settled: the target is reached or the recovery is stable. */
    public boolean isSettled() {
        // Every other phase, Rebound and Partial included, returns false.
        return this == Resolved || this == StableRecovery;
    }
}
