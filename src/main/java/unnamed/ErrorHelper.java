/*
 * Both methods always throw and never return: a throws IllegalArgumentException, and b throws
 * IllegalStateException, each with the given message.
 */
package unnamed;

/** Failed preconditions: a bad argument (a) or a call in the wrong state (b). */
public final class ErrorHelper {
    private ErrorHelper() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
