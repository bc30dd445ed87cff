/*
 * Throws NoWhenBranchMatchedException whenever called, so it never returns normally.
 */
package unnamed;

/** Kotlin's exhaustive when: a value that no branch matched. */
public abstract class WhenBranches {
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
