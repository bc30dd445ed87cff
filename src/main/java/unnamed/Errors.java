package unnamed;

/** Errors raised where the code cannot go on. */
public abstract class Errors {
    /** Ends a path that a call returning nothing should never leave. */
    public static void fail() {
        throw new kotlin.KotlinNothingValueException();
    }

    /** Fails with the given message. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
