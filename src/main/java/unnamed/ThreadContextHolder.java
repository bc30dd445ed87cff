package unnamed;

public abstract class ThreadContextHolder {
  public static final ThreadLocal<ThreadContext> threadLocal = new ThreadLocal<>();

  /**
   * Creates one context per thread on first use and reuses it afterwards; a context is never
   * shared across threads.
   */
  public static ThreadContext current() {
    ThreadLocal local = threadLocal;
    ThreadContext current = (ThreadContext) local.get();
    if (current == null) {
      current = new ThreadContextImpl(Thread.currentThread());
      local.set(current);
    }
    return current;
  }
}
