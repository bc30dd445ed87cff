/*
 * Static helpers that throw a fixed exception type for each kind of failure. The exception is
 * warn, which only logs under the tag Checks and returns.
 */
package unnamed;

/** Precondition failures shared by the app's classes. */
public final class Checks {
    private Checks() {
    }

    /**
     * Always throws IllegalStateException. It is declared void, so a caller that must return a
     * value still needs its own return or throw after the call.
     */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** A broken requirement without a message of its own. */
    public static void requireFailed() {
        throw new IllegalArgumentException("Failed requirement.");
    }

    /** A broken requirement with its message. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A required value that is null: throws NullPointerException with the message. */
    public static void reject(String message) {
        throw new NullPointerException(message);
    }

    /** A value that must be there: throws NullPointerException when it is null. */
    public static void notNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
    }

    /**
     * Behaves exactly like fail: it throws IllegalArgumentException with the message.
     */
    public static void requirementFailed(String message) {
        fail(message);
    }

    /** A broken expectation that is only logged; the caller goes on. */
    public static void warn(String message) {
        android.util.Log.w("Checks", message);
    }
    /**
     * Unlike fail, this hands the message to CoroutineErrors.fail instead of throwing here.
     */
    public static void illegalArgument(String message) {
        CoroutineErrors.fail(message);
    }
}
