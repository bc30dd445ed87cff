/*
 * Every static method here throws and none returns normally. reportError, unexpected and
 * throwIllegalState raise IllegalStateException, the fail family raises IllegalArgumentException,
 * and throwUnknownIndex raises kotlinx's UnknownFieldException. An instance comes only from the
 * constructor, which passes kind on to Errors.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;

/** Errors of coroutines and serializers; an instance is the start alignment of Errors. */
public final class CoroutineErrors extends Errors {
    public CoroutineErrors(int kind) {
        super(kind);
    }

    /** A decoder reported an element index that the serializer's descriptor does not have. */
    public static void throwUnknownIndex(int index) {
        throw new UnknownFieldException(index);
    }

    /** A state that must not be reached: throws with the message. */
    public static void reportError(String message) {
        throwIllegalState(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** A token or state that is not expected here: throws with the message. */
    public static void unexpected(String message) {
        throwIllegalState(message);
    }

    /** A broken requirement: throws with the message. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A broken requirement: throws with the message followed by the value. */
    public static void fail(String message, long value) {
        // The value is appended with no separator, so fail("bad size: ", 5) throws with the
        // message "bad size: 5".
        fail(message + value);
    }

    /** A broken requirement: throws with the message. */
    public static void failRequirement(String message) {
        fail(message);
    }

    /** A broken argument requirement: throws with the message. */
    public static void illegalArgument(String message) {
        fail(message);
    }

    /** A broken requirement: throws with the message. */
    public static void raise(String message) {
        fail(message);
    }
}
