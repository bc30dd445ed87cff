/*
 * Single shared exception whose stack trace is set once, at class load, to
 * QuietException.EMPTY_STACK_TRACE.
 */
package unnamed;

public final class NoStackTraceException extends QuietException {
    public static final NoStackTraceException INSTANCE = new NoStackTraceException();

    static {
        INSTANCE.setStackTrace(QuietException.EMPTY_STACK_TRACE);
    }
}
