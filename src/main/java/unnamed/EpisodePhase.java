package unnamed;

/** The phase of an air-quality episode, with its wire key. */
public enum EpisodePhase {
    Active("active"),
    Improving("improving"),
    Partial("partial"),
    Resolved("resolved"),
    StableRecovery("stable_recovery"),
    Rebound("rebound"),
    Unverifiable("unverifiable");

    public final String key;

    EpisodePhase(String key) {
        this.key = key;
    }
}
