/*
 * Adapts a Runnable to Choreographer's frame callback. The frame time is ignored, and the task
 * runs once for each time the callback is posted.
 */
package unnamed;

import android.view.Choreographer;

/** Runs its task when the frame it was posted for comes. */
public final class RunnableFrameCallback implements Choreographer.FrameCallback {
   public final Runnable runnable;

   public RunnableFrameCallback(Runnable runnable) {
      this.runnable = runnable;
   }

   @Override
   public final void doFrame(long frameTimeNanos) {
      this.runnable.run();
   }
}
