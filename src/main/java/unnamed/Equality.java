/*
 * Static-only forwarder that returns exactly what UiHelpers.safeEquals gives for the same two
 * arguments.
 */
package unnamed;

/**
 * Null-safe equality under the name that many models call; UiHelpers.safeEquals does the work.
 */
public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return UiHelpers.safeEquals(first, second);
    }
}
