/*
 * Both methods always throw and never return: noWhenBranch throws Kotlin's
 * NoWhenBranchMatchedException, and fail throws an IllegalStateException.
 */
package unnamed;

/** Marks a branch that can't be taken, such as an enum switch missing a case. */
public final class Unreachable {
    private Unreachable() {
    }

    /** A when over an enum that matched none of its branches. */
    public static void noWhenBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void fail() {
        throw new IllegalStateException("unreachable branch taken");
    }
}
