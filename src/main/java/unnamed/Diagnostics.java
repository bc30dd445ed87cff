/*
 * Helpers for composition failures. report always throws. unexpectedBranch leaves an empty group
 * before the caller throws, and limitMessage joins numbers and text into a message start.
 */
package unnamed;

/** Reports an internal error of the composition runtime. */
public abstract class Diagnostics {
    public static void report(String message) {
        throw new ComposeRuntimeException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }

    /** A when that matched no branch inside the replace group key: the group is closed, the failure returned to throw. */
    public static kotlin.NoWhenBranchMatchedException unexpectedBranch(Composer composer, int key, boolean isNode) {
        // Opening and closing the group at once leaves an empty group under key, so the caller's
        // groups stay balanced when it throws.
        composer.startReplaceableGroup(key);
        composer.endGroup(isNode);
        return new kotlin.NoWhenBranchMatchedException();
    }

    /** A limit message's start: first, the limit, second, the count, third (the caller appends the rest). */
    public static StringBuilder limitMessage(int limit, int count, String first, String second, String third) {
        // Example: limit 5, count 7 and parts "max ", " got ", " items" give "max 5 got 7 items".
        return new StringBuilder(first).append(limit).append(second).append(count).append(third);
    }
}
