package unnamed;

/**
 * What became of an episode's action, as StatusEvaluator reads it from the action state and its
 * evidence. None (0) and Unknown (6) carry neither action text nor priority.
 */
public enum ActionKind {
    None,
    Recommended,
    AwaitingAction,
    ObservedUserConfirmed,
    ObservedInferred,
    Ineffective,
    Unknown
}
