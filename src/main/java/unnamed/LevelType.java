package unnamed;

/** A graded priority or uncertainty level of an episode ("high", "medium" or "low" from the backend). */
public enum LevelType {
    High,
    Medium,
    Low
}
