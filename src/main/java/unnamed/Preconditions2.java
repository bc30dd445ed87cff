/*
 * Helpers that never return normally: a throws IllegalArgumentException and b throws
 * IllegalStateException, each carrying the given message.
 */
package unnamed;

public abstract class Preconditions2 {
    public static final void a(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void b(String str) {
        throw new IllegalStateException(str);
    }
}
