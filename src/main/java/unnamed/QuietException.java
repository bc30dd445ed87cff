/*
 * Abstract checked exception base whose instances skip stack-trace capture.
 */
package unnamed;

public abstract class QuietException extends Exception {

    public static final StackTraceElement[] EMPTY_STACK_TRACE;

    public static final boolean IS_TEST_RUN;

    public QuietException() {
    }

    public QuietException(Throwable cause) {
        super(cause);
    }
    
    @Override
    public final Throwable fillInStackTrace() {
        synchronized (this) {
        }
        return null;
    }
    
    static {
        // IS_TEST_RUN is true only when the surefire test class path system property is set at
        // class load.
        IS_TEST_RUN = System.getProperty("surefire.test.class.path") != null;
        EMPTY_STACK_TRACE = new StackTraceElement[0];
    }
}
