/*
 * Sets the poster's stopped flag, then runs its callback at thread priority 10, the platform
 * background level, and flushes pending binder commands. If the callback throws, the started flag
 * is set and the error is rethrown. postToMain(null) runs whether or not the callback threw.
 */
package unnamed;

import android.os.Binder;

import java.util.concurrent.Callable;

public final class PriorityWorkerTask implements Callable {

    public final MainThreadPoster worker;

    public PriorityWorkerTask(MainThreadPoster poster) {
        this.worker = poster;
    }

    @Override
    public final Object call() {
        MainThreadPoster poster = this.worker;
        poster.stopped.set(true);
        try {
            android.os.Process.setThreadPriority(10);
            poster.callback.execute();
            Binder.flushPendingCommands();
        } catch (Throwable th) {
            try {
                poster.started.set(true);
                throw th;
            } finally {
                poster.postToMain((Object) null);
            }
        }
        poster.postToMain((Object) null);
        return null;
    }
}
