/*
 * Executor that runs tasks by posting them to an Android Handler. With kind 0, a false result from
 * post, which happens when the handler's looper is exiting, becomes a RejectedExecutionException;
 * other kinds ignore that result.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor implements Executor {
   public final int kind;
   public final Handler handler;

   public HandlerExecutor(Handler handler, int kind) {
      this.kind = kind;
      this.handler = handler;
   }

   @Override
   public final void execute(Runnable r) {
      switch (this.kind) {
         case 0:
            if (!this.handler.post(r)) {
               throw new RejectedExecutionException(this.handler + " is shutting down");
            }
            return;
         default:
            // The result of post is not checked, so a task the handler refuses is dropped without
            // an error.
            this.handler.post(r);
      }
   }
}
