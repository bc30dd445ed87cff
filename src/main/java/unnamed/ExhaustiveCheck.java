/*
 * Holds one static method that always throws and never returns.
 */
package unnamed;

/** A when over a closed set of values that matched none of them. */
public abstract class ExhaustiveCheck {
    public static void noMatch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
