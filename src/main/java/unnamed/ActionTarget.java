/*
 * Two branches that take no arguments; the caller decides which of them to run.
 */
package unnamed;

/**
 * What an action runs: its primary or its secondary branch.
 */
public interface ActionTarget {
    void runPrimary();

    void runSecondary();
}
