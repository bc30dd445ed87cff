/*
 * Runs each submitted Runnable on a frame: execute wraps it in a RunnableFrameCallback and posts
 * that to the Choreographer given at construction.
 */
package unnamed;

import android.view.Choreographer;

import java.util.concurrent.Executor;

public final class ChoreographerExecutor implements Executor {
   public final Choreographer choreographer;

   public ChoreographerExecutor(Choreographer choreographer) {
      this.choreographer = choreographer;
   }

   @Override
   public final void execute(Runnable runnable) {
      RunnableFrameCallback callback = new RunnableFrameCallback(runnable);
      this.choreographer.postFrameCallback(callback);
   }
}
