/*
 * Creates a new ActionHandler bound to the shared owner on every transform call, ignoring the
 * scope argument; kind 0 yields a handler of kind 0 and every other kind yields kind 1.
 */
package unnamed;

public final class ActionFactory implements ValueTransform {
   public final int kind;
   public final SyncCoordinator owner;

   public ActionFactory(SyncCoordinator owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object transform(Object scope) {
      switch (this.kind) {
         case 0:
            return new ActionHandler(this.owner, 0);
         default:
            return new ActionHandler(this.owner, 1);
      }
   }
}
