/*
 * Returns, rather than throws, the exception for a branch its group key does not cover. When
 * inGroup is set, it first calls endGroup(false), so the open group is closed before the caller
 * throws.
 */
package unnamed;

/** Errors of composables. */
public abstract class ComposeErrors {
    /** A composable met a branch its group key does not know; the error names the group. */
    public static IllegalStateException unexpectedBranch(Composer composer, int key, boolean inGroup) {
        if (inGroup) {
            composer.endGroup(false);
        }
        return new IllegalStateException("Unexpected branch in group " + key);
    }
}
