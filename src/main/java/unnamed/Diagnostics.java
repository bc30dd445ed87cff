package unnamed;

/** Reports an internal error of the composition runtime. */
public abstract class Diagnostics {
    public static void report(String message) {
        throw new ComposeRuntimeException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }
}
