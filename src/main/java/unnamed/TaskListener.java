/*
 * Implements Executor by running each command either at once or on the main looper, chosen by a
 * kind fixed at construction. Every kind except 1, including 0 and negative values, posts.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Where a task's callbacks run: kind 1 runs them at once on the calling thread, the others on the main thread. */
public final class TaskListener implements Executor {
    public final int kind;

    public TaskListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        if (kind == 1) {
            command.run();
        } else {
            // A posted command is queued rather than run at once, even when the caller is already
            // on the main thread.
            new Handler(Looper.getMainLooper()).post(command);
        }
    }
}
