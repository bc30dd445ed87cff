/*
 * Holds a thrower for an unmatched when.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Errors that Kotlin code raises. */
public abstract class KotlinErrors {
    /** A when over a sealed type met a value of none of its branches. */
    public static void noWhenBranchMatched() {
        // This method never returns normally.
        throw new NoWhenBranchMatchedException();
    }
}
