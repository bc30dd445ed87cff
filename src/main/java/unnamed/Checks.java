package unnamed;

/** Precondition failures shared by the app's classes. */
public final class Checks {
    private Checks() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
