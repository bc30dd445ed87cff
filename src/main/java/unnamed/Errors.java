/*
 * Serves two roles: static helpers that throw or log, and instances that act as a two-argument
 * function giving the offset of a start-aligned block. Instances are compared and hashed by kind
 * alone. The throwing helpers never return normally; illegalArgument and throwIllegalState forward
 * to fail(String) and illegalState, so each throws the same exception type as the method it
 * forwards to.
 */
package unnamed;

/**
 * Errors raised where the code cannot go on. An instance (of kind 2) is the alignment that a
 * spaced arrangement (RoundedShapeConfig) puts its children's block at: the start.
 */
public class Errors implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The only state of an instance: equals compares it and hashCode returns it unchanged.
     */
    public final int kind;

    public Errors(int kind) {
        this.kind = kind;
    }

    /** The offset of a start-aligned block in space of size: 0 left to right, the whole space right to left. */
    @Override
    public Object invoke(Object size, Object layoutDirection) {
        // For example, size 120 gives 120 under Rtl and 0 otherwise; under Rtl, size must be an
        // Integer or the cast throws, and any other direction, null included, gives 0.
        return layoutDirection == LayoutDirection.Rtl ? (Integer) size : 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Errors && ((Errors) other).kind == kind;
    }

    @Override
    public int hashCode() {
        return kind;
    }

    /** Ends a path that a call returning nothing should never leave. */
    public static void fail() {
        // KotlinNothingValueException signals that a call declared to return Nothing came back;
        // this method always throws it.
        throw new kotlin.KotlinNothingValueException();
    }

    /** A broken requirement: throws with the message. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A broken argument requirement: throws with the message. */
    public static void illegalArgument(String message) {
        // Throws IllegalArgumentException by way of fail(String).
        fail(message);
    }

    /** Fails with the given message. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** A value that was required is missing (a null where none may be). */
    public static void throwNullValue(String message) {
        throw new IllegalStateException(message);
    }

    /** Fails with the given message (the same as illegalState). */
    public static void throwIllegalState(String message) {
        illegalState(message);
    }

    /** Reports a value the code does not know, which the caller then handles as missing. */
    public static void report(String message) {
        // Logs at error level and returns normally, so execution continues after it.
        android.util.Log.e("Caldevik", message);
    }

    /** Logs a warning about input the code skips. */
    public static void warn(String message) {
        // Logs at warning level and returns normally.
        android.util.Log.w("Caldevik", message);
    }

    /** A node was to be built under an applier that does not take it. */
    public static void invalidApplier() {
        throw new IllegalStateException("Invalid applier");
    }
}
