/*
 * Both methods always throw IllegalArgumentException with the message; report simply forwards to
 * fail.
 */
package unnamed;

/** Argument checks that fail with IllegalArgumentException. */
public abstract class ArgumentChecks {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void report(String message) {
        fail(message);
    }
}
