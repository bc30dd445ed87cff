/*
 * Runs a TaskCallback when invoked as a Runnable, and posts PostedAction objects to the main
 * looper through one Handler shared by all instances.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

public final class MainThreadPoster implements Runnable {
  public static Handler mainHandler;
  public final TaskCallback callback;
  /**
   * Starts at STATE_NOT_PLANNED (1). It is volatile, so a write on one thread is seen by reads on
   * other threads.
   */
  public volatile int state;
  public final AtomicBoolean started;
  public final AtomicBoolean stopped;
  public final WorkerScheduler scheduler;

  private static final int STATE_NOT_PLANNED = 1;

  public MainThreadPoster(TaskCallback callback) {
    this.callback = callback;
    this.state = STATE_NOT_PLANNED;
    this.started = new AtomicBoolean(false);
    this.stopped = new AtomicBoolean(false);
    this.scheduler = new WorkerScheduler(this, new PriorityWorkerTask(this));
  }

  private static Handler getMainHandler() {
    // The shared handler is created lazily under the class lock, so concurrent first calls build
    // only one.
    synchronized (MainThreadPoster.class) {
      if (mainHandler == null) {
        mainHandler = new Handler(Looper.getMainLooper());
      }
      return mainHandler;
    }
  }

  public void postToMain(Object target) {
    getMainHandler().post(new PostedAction(3, this, target, false));
  }

  @Override
  public void run() {
    this.callback.execute();
  }
}
