/*
 * Static-only forwarder that returns exactly what UiHelpers.areEqual returns for the same two
 * arguments.
 */
package unnamed;

/** Equality of two values (null equal to null), under the name the nearby device list calls it (see UiHelpers). */
public final class EqualityChecks {
    private EqualityChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return UiHelpers.areEqual(first, second);
    }
}
