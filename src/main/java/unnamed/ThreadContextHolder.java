/*
 * Gives each thread its own event loop, created on first request. The loop is kept in a
 * thread-local, so repeated calls on one thread return the same loop.
 */
package unnamed;

import kotlinx.coroutines.BlockingEventLoop;
import kotlinx.coroutines.EventLoop;

public abstract class ThreadContextHolder {
  public static final ThreadLocal<EventLoop> threadLocal = new ThreadLocal<>();

  public static EventLoop current() {
    ThreadLocal local = threadLocal;
    EventLoop current = (EventLoop) local.get();
    if (current == null) {
      current = new BlockingEventLoop(Thread.currentThread());
      local.set(current);
    }
    return current;
  }
}
