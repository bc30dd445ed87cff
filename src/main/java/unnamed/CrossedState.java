/*
 * Lists the three handle orders a selection can have; each constant is a single instance compared
 * by identity.
 */
package unnamed;

/** Whether a selection's handles run forwards (start before end), backwards, or meet. */
public enum CrossedState {
    NOT_CROSSED,
    CROSSED,
    COLLAPSED
}
