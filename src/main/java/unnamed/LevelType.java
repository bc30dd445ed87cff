/*
 * The declaration order runs Low, Medium, High, so ordinals rank the levels.
 */
package unnamed;

/** A graded priority or uncertainty level of an episode ("low", "medium" or "high" from the backend), in the order the episode screen reads it. */
public enum LevelType {
    Low,
    Medium,
    High
}
