/*
 * A no-argument callback that starts a ContentLoadCoroutine on the given dispatcher and job. The
 * coroutine gets the repository, action and flow, and its last argument depends on kind.
 */
package unnamed;

import kotlin.Unit;

public final class ScopedLaunch implements Callable2 {
   public final int kind;
   public final AccountRepository repository;
   public final InstallationInProgress action;
   public final BooleanState flow;
   public final StateProvider2 dispatcher;
   public final BooleanState job;

   public ScopedLaunch(AccountRepository repository, InstallationInProgress action, BooleanState flow, StateProvider2 dispatcher, BooleanState job, int kind) {
      this.kind = kind;
      this.repository = repository;
      this.action = action;
      this.flow = flow;
      this.dispatcher = dispatcher;
      this.job = job;
   }

   @Override
   public final Object call() {
      // Kind 0 passes 0 to ContentLoadCoroutine. Every other kind passes 1, so only the values 0
      // and non-zero behave differently.
      switch(this.kind) {
      case 0:
         BorderStyle.launch(this.dispatcher, this.job, new ContentLoadCoroutine(this.repository, this.action, this.flow, null, 0));
         return Unit.INSTANCE;
      default:
         BorderStyle.launch(this.dispatcher, this.job, new ContentLoadCoroutine(this.repository, this.action, this.flow, null, 1));
         return Unit.INSTANCE;
      }
   }
}
