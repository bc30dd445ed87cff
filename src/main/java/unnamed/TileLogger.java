/*
 * Static error paths for iteration and branching: one throws NoSuchElementException, one writes a
 * message to Android's error log, and several named entry points all funnel into one
 * Logger2.logUnexpected call.
 */
package unnamed;

import java.util.NoSuchElementException;

/** Errors of iterations that went past their end. */
public abstract class TileLogger {
    /** An iterator asked for an element after its last one. */
    public static void unreachable() {
        throw new NoSuchElementException();
    }

    /** Reports a known value that a table is missing; the caller goes on with its fallback. */
    public static void report(String message, Object value) {
        // Message and value are joined with no separator, so a message needing a space must end
        // with one.
        android.util.Log.e("Caldevik", message + value);
    }

    /** A value that no branch handles: logged, the caller returns. */
    public static void logUnknown() {
        Logger2.logUnexpected();
    }

    public static void unexpectedBranch() {
        logUnknown();
    }

    public static void noBranchMatched() {
        logUnknown();
    }

    public static void logUnknownStatus() {
        logUnknown();
    }
}
