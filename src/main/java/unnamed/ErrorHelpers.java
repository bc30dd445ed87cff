/*
 * Holds one static method that always throws and never returns normally.
 */
package unnamed;

public final class ErrorHelpers {
    private ErrorHelpers() {
    }

    /** A when over a sealed type met a case it does not list. */
    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
