/*
 * Runs ProfileWriter.write for a context. Type 0 creates a one-thread executor and submits a type
 * 1 task to it; because the core size and keep-alive are both 0, the thread can end once idle. Any
 * other type calls the writer directly.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ContextTask implements Runnable {
    public final int type;
    public final Context context;

    public ContextTask(Context context, int type) {
        this.type = type;
        this.context = context;
    }

    @Override
    public final void run() {
       int type = this.type;
       switch (type) {
           default:
               ProfileWriter.write(context, new TaskListener(1), ProfileWriter.defaultReporter, false);
               return;

           case 0:
               new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>()).execute(new ContextTask(context, 1));
               return;
       }
    }
}
