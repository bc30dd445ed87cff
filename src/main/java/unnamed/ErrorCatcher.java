/*
 * A CoroutineScope2 built from a continuation and a dispatcher, whose shouldCatch returns false
 * for every throwable.
 */
package unnamed;

public final class ErrorCatcher extends CoroutineScope2 {
    @Override
    public final boolean shouldCatch(Throwable th) {
        return false;
    }
    public ErrorCatcher(Continuation continuation, CoroutineDispatcherRef coroutineDispatcherRef) {
        super(continuation, coroutineDispatcherRef);
    }
}
