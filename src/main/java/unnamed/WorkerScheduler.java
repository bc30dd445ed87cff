/*
 * Runs a Callable as a FutureTask bound to a MainThreadPoster; when the task completes by any
 * path, done posts null to the main thread.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * The future through which a MainThreadPoster's work runs on a worker thread. A task that ends
 * (cancelled) before its call started still posts to the main thread once, as a run does.
 */
public final class WorkerScheduler extends FutureTask<Object> {
    public final MainThreadPoster poster;

    public WorkerScheduler(MainThreadPoster poster, Callable<Object> task) {
        super(task);
        this.poster = poster;
    }

    @Override
    protected void done() {
        // A stopped poster gets no post, whether the task ran, threw or was cancelled.
        if (!poster.stopped.get()) {
            poster.postToMain(null);
        }
    }
}
