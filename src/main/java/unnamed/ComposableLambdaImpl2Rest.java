/*
 * A restart block that reruns ExecutorFactory.runSync with its stored coordinator, state, enabled
 * flag, callback and defaults, passing the incoming composer on as a ComposerScope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * ComposableLambdaImpl2's default kind: the restart of ExecutorFactory.runSync, a sync row on a
 * SyncCoordinator (out, a paging engine described nowhere).
 */
public final class ComposableLambdaImpl2Rest implements Function2 {
   public final Object first;
   public final Object second;
   public final boolean enabled;
   public final Callable2 callback;
   public final int changed;
   public final int defaults;

   public ComposableLambdaImpl2Rest(Object first, Object second, boolean enabled, Callable2 callback, int changed, int defaults) {
      this.first = first;
      this.second = second;
      this.enabled = enabled;
      this.callback = callback;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * changedArg is never read; the stored changed value drives the rerun instead.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Unit result = Unit.INSTANCE;
      int changed = this.changed;
      Object second = this.second;
      // Fields are copied to locals before the casts below, so objects of other types throw
      // ClassCastException.
      Object first = this.first;
               // The default kind expects first to be a SyncCoordinator and second a SyncState.
               SyncCoordinator coordinator = (SyncCoordinator)first;
               SyncState state = (SyncState)second;
               ComposerScope composer = (ComposerScope)composerArg;
               // Setting bit 0 before updateChangedFlags forces the rerun, e.g. stored changed 4
               // becomes 5 before adjustment.
               int flags = MaskUtil.updateChangedFlags(changed | 1);
               // The enabled flag, callback and defaults pass through unchanged in every kind.
               ExecutorFactory.runSync(coordinator, state, this.enabled, this.callback, composer, flags, this.defaults);
               return result;
   }
}
