/*
 * Lists two update timings, Immediately and OnIterationFinish, for callers to choose between.
 */
package unnamed;

public enum UpdateMode {
    Immediately,
    OnIterationFinish;
}
