package unnamed;

/** Precondition failures shared by the app's classes. */
public final class Checks {
    private Checks() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** A broken requirement without a message of its own. */
    public static void requireFailed() {
        throw new IllegalArgumentException("Failed requirement.");
    }
}
