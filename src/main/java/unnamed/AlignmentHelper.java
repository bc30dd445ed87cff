/*
 * Passes kind straight to Errors and adds a static helper that always throws
 * UnsupportedOperationException when called under inspection.
 */
package unnamed;

/** The start alignment of a spaced arrangement under the name the notification settings give it (see Errors). */
public final class AlignmentHelper extends Errors {
    public AlignmentHelper(int kind) {
        super(kind);
    }

    /** Content that a preview tool can not show. */
    public static void throwUnsupported() {
        throw new UnsupportedOperationException("Not supported in inspection mode");
    }
}
