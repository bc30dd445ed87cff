/*
 * Gives Java callers two Kotlin Result helpers: one throws the failure that a raw Result value
 * holds, the other wraps a Throwable as that raw failure value.
 */
package unnamed;

/** Kotlin's Result internals as Kotlin callers reach them: the failure a coroutine is resumed with. */
public final class ResultSupport {
    private ResultSupport() {
    }

    /** Rethrows the failure that result holds. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The raw value of a failed Result. */
    public static Object failure(Throwable error) {
        return kotlin.ResultKt.createFailure(error);
    }
}
