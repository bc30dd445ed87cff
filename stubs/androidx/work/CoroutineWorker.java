// Stand-in for androidx.work.CoroutineWorker (the real class is in an AAR whose members do not match the
// app's calls): a worker that WorkCoordinator creates with its context and parameters and runs in-process.
package androidx.work;

import android.content.Context;

import unnamed.WorkerResult;

/**
 * The library's class extends ListenableWorker and declares doWork abstract and suspending.
 */
public abstract class CoroutineWorker {
    /** The application context. */
    public final Context a;
    public final WorkerParameters params;

    public CoroutineWorker(Context context, WorkerParameters workerParameters) {
        this.a = context.getApplicationContext();
        this.params = workerParameters;
    }

    /** Does the work; WorkCoordinator calls it on its serial executor. */
    public abstract WorkerResult c();

    /** The work under its library name: runs {@link #c()}. */
    public WorkerResult doWork() {
        return c();
    }
}
