/*
 * Static helpers, each of which throws a standard exception carrying the given message and never
 * returns normally, so a caller can end a branch with one call. Several names lead to the same
 * IllegalArgumentException through failArgument.
 */
package unnamed;

public abstract class Failures {
    public static final void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** failArgument under the name the polynomial fit calls. */
    public static final void illegalArgument(String message) {
        failArgument(message);
    }

    public static final void failState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Declared to return Void so that it can stand where an expression value is required. It still
     * always throws.
     */
    public static final Void failStateVoid(String message) {
        throw new IllegalStateException(message);
    }

    public static final void failIndex(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /** A when-expression met a value none of its branches covers. */
    public static final void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static final void nullPointer(String message) {
        throw new NullPointerException(message);
    }

    /** Kotlin's require that failed. */
    public static final void requirementFailed(String message) {
        failArgument(message);
    }

    public static final void invalidArgument(String message) {
        failArgument(message);
    }
}
