package unnamed;

// Removes the observer from its source the first time it runs; later runs do nothing.
public final class OnceRunnable implements Runnable {
   public boolean ran;
   public final RepoRef source;
   public final LifecycleEvent observer;

   public OnceRunnable(RepoRef source, LifecycleEvent observer) {
      source.getClass();
      observer.getClass();
      this.source = source;
      this.observer = observer;
   }

   @Override
   public final void run() {
      // The guard makes repeat runs do nothing, so the observer is removed at most once.
      if (!this.ran) {
         this.source.remove(this.observer);
         this.ran = true;
      }
   }
}
