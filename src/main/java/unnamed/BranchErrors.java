/*
 * Builds the unexpected-branch error but does not throw it; callers must throw the returned
 * exception themselves.
 */
package unnamed;

/** A composable's branch that no case matched (ComposeErrors.unexpectedBranch) under the name some bodies call it. */
public abstract class BranchErrors {
    public static IllegalStateException noMatch(Composer composer, int key, boolean inGroup) {
        return ComposeErrors.unexpectedBranch(composer, key, inGroup);
    }
}
