/*
 * Static helpers for null-tolerant equality and for failing a read of an unset lateinit property.
 */
package unnamed;

public final class Objects2 {
    private Objects2() {
    }

    /** Equal, or both null. */
    public static boolean safeEquals(Object a, Object b) {
        // When a is null and b is not, the result is false without calling equals.
        return a == null ? b == null : a.equals(b);
    }

    /** A lateinit property read before it was set. */
    public static void throwUninitialized(String name) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }
}
