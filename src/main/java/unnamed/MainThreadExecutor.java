/*
 * Wraps an ExecutorService in a SerialExecutor and exposes that one executor both through execute
 * and as a coroutine dispatcher, so tasks from either route go to the same SerialExecutor.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public final class MainThreadExecutor {
    public final SerialExecutor serialExecutor;
    public final CoroutineDispatcher dispatcher;
    /**
     * Handler bound to the main Looper, created when the instance is constructed.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Runner built with a reference back to this executor.
     */
    public final RetryTask mainThreadRunner = new RetryTask(1, this);

    public MainThreadExecutor(ExecutorService executorService) {
        SerialExecutor serialExecutor = new SerialExecutor(executorService, 0);
        this.serialExecutor = serialExecutor;
        this.dispatcher = ExecutorsKt.from(serialExecutor);
    }

    public final void execute(Runnable runnable) {
        this.serialExecutor.execute(runnable);
    }
}
