/*
 * Static helpers that log or throw, plus one shared instance. Several names chain into
 * unreachable, logUnexpected or throwNoSuchElement, so each message is written in a single place.
 */
package unnamed;

import android.util.Log;

/** Logs values that the code meets and has no case for. */
public class Logger2 {
    /** Which of the compiled code's handlers an instance stands for, as its creator numbers them. */
    public final int kind;

    public Logger2(int kind) {
        this.kind = kind;
    }

    /** A value that breaks an argument requirement: throws with the message. */
    public static void illegalArgument(String message) {
        // Always throws, so the caller never continues past this call.
        throw new IllegalArgumentException(message);
    }

    /** A case that the code holds cannot happen. */
    public static void unreachable() {
        // Only logs and then returns normally, so callers go on after it, unlike
        // Logger.unreachable, which throws.
        Log.e("Caldevik", "Unreachable case reached");
    }

    /** A value that no branch of a when matches: logged as unreachable, the caller then leaves its block. */
    public static void noBranchMatched() {
        unreachable();
    }

    /** A value that no branch of a when expects (PairingRepository's answers): logged as unreachable. */
    public static void b() {
        unreachable();
    }

    /** A value that the code cannot handle. */
    public static void fail() {
        Log.e("Caldevik", "Unhandled value");
    }

    /** A value that no case handles (an action MappingFunction has no command for). */
    public static void log() {
        Log.w("Caldevik", "Unhandled value, ignored");
    }

    public static void logUnknown() {
        Log.w("Caldevik", "Unknown value, not shown");
    }

    /** A state that the evaluation has no case for. */
    public static void unexpectedState() {
        Log.w("Caldevik", "Unexpected state, not evaluated");
    }

    /** A value that no branch handles. */
    public static void logUnexpected() {
        Log.w("Caldevik", "Unexpected value, not handled");
    }

    public static void logError(String message) {
        Log.e("Caldevik", message);
    }

    /** Logs a message of its parts: start, first value, middle, second value and the closing character. */
    public static void logCoercion(String start, Object first, String middle, Object second, int end) {
        // end is cast to char before joining; for example, 46 adds a closing '.'.
        Log.w("Caldevik", start + first + middle + second + (char) end);
    }

    /** A result that matches none of the cases that the code expects. */
    public static void noMatch() {
        logUnexpected();
    }

    /** A value that no branch handles, under the name the settings labels call. */
    public static void unexpectedValue() {
        logUnexpected();
    }

    /** An iterator read past its last element. */
    public static void throwNoSuchElement() {
        // Always throws, so noSuchElement never returns either.
        throw new java.util.NoSuchElementException();
    }

    public static void noSuchElement() {
        throwNoSuchElement();
    }

    /**
     * Created with kind 0 at class load; get always returns this same instance.
     */
    private static final Logger2 SHARED = new Logger2(0);

    /** The shared logger. */
    public static Logger2 get() {
        return SHARED;
    }

    /** Logs an error with its throwable under the tag. */
    public void error(String tag, String message, Throwable throwable) {
        // Unlike the static helpers, the tag comes from the caller and the throwable's stack trace
        // is logged with the message.
        Log.e(tag, message, throwable);
    }

    /** A case that the code holds cannot happen: logged, and the caller goes on. */
    public static void logUnreachable() {
        unreachable();
    }
}
