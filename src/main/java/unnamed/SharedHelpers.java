/*
 * Passes kind straight to Errors. requireNotNullFail always throws IllegalArgumentException with
 * the given message and never returns.
 */
package unnamed;

/** An arrangement's alignment under the class name the shell's tab bar gives it (see Errors). */
public class SharedHelpers extends Errors {
    public SharedHelpers(int kind) {
        super(kind);
    }

    /** Throws the error of a required value that was null, with message. */
    public static void requireNotNullFail(String message) {
        throw new IllegalArgumentException(message);
    }
}
