/*
 * Other code reads these constants by ordinal, so inserting or reordering them changes which
 * badge, colour and note the episode screen shows.
 */
package unnamed;

/**
 * What became of an episode's action, as StatusEvaluator reads it from the action state and its
 * evidence. None (0) and Unknown (6) carry neither action text nor priority. The episode screen reads it by
 * ordinal (its status badge and colour, and its action card's note: 3 inferred, 4 confirmed by the user).
 */
public enum ActionKind {
    None,
    Recommended,
    AwaitingAction,
    ObservedInferred,
    ObservedUserConfirmed,
    Ineffective,
    Unknown
}
