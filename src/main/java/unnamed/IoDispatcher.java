/*
 * A shared coroutine dispatcher that also serves as a plain Executor. Every dispatch is forwarded
 * to a single dispatcher taken once from the worker pool when the class loads. close always
 * throws, and toString gives a fixed name.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class IoDispatcher extends ExecutorDispatcher implements Executor {
    public static final IoDispatcher instance = new IoDispatcher();
    public static final CoroutineDispatcher dispatcher;

    static {
        WorkerPoolDispatcher workerPool = WorkerPoolDispatcher.h;
        int processors = SystemLimits.a;
        // The default limit is the larger of 64 and SystemLimits.a. For example, 8 gives 64 and 96
        // gives 96. It goes to getIntProperty together with 12 and the
        // kotlinx.coroutines.io.parallelism property name.
        dispatcher = workerPool.O(ComposeRuntimeHelper.getIntProperty(64 >= processors ? 64 : processors, 12, "kotlinx.coroutines.io.parallelism"));
    }

    @Override
    public final void dispatch(CoroutineDispatcherRef coroutineDispatcherRef, Runnable runnable) {
        dispatcher.dispatch(coroutineDispatcherRef, runnable);
    }

    @Override
    public final void dispatchYield(CoroutineDispatcherRef coroutineDispatcherRef, Runnable runnable) {
        dispatcher.dispatchYield(coroutineDispatcherRef, runnable);
    }

    @Override
    public final void close() {
        // The static shared instance cannot be shut down: every call throws.
        throw new IllegalStateException("Cannot be invoked on Dispatchers.IO");
    }

    @Override
    public final void execute(Runnable runnable) {
        // Runnables given to the Executor interface go through dispatch, with EmptyContext.f as
        // the context.
        dispatch(EmptyContext.f, runnable);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
