/*
 * Forwards equality checks to Objects2.safeEquals, so two nulls count as equal.
 */
package unnamed;

/** Null-safe equality, as the app's value classes compare their fields. */
public final class ObjectHelpers {
    private ObjectHelpers() {
    }

    public static boolean equal(Object a, Object b) {
        return Objects2.safeEquals(a, b);
    }
}
