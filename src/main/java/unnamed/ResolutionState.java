/*
 * Adds a label accessor to PollutantStatus; ResolvedStatus returns a constant.
 */
package unnamed;

/**
 * A resolution's state, named by its label (such as Unresolved).
 */
public interface ResolutionState extends PollutantStatus {
    String label();
}
