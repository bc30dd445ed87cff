/*
 * Holds a scope and three ScopeHolderAction objects, each built with this holder and a distinct
 * code, plus a state field that is filled in after construction.
 */
package unnamed;

public final class ScopeHolder {
   public SubcompositionState state;
   public final QuietEventListener scope;
   public final ScopeHolderAction premeasureHandler;
   public final ScopeHolderAction measureHandler;
   public final ScopeHolderAction layoutHandler;

   public ScopeHolder(QuietEventListener scope) {
      this.scope = scope;
      this.premeasureHandler = new ScopeHolderAction(this, 2);
      this.measureHandler = new ScopeHolderAction(this, 0);
      this.layoutHandler = new ScopeHolderAction(this, 1);
   }

   public final SubcompositionState requireState() {
      SubcompositionState state = this.state;
      // A null state means the holder is not yet attached, and requireState then calls
      // throwIllegalState with the attachment message.
      if (state != null) {
         return state;
      }

      CoroutineErrors.throwIllegalState("SubcomposeLayoutState is not attached to SubcomposeLayout");
      return null;
   }
}
