/*
 * Continuation object for a suspending LayoutNodes.awaitStates call. On resume it records the
 * result and calls awaitStates again, passing null or false for every other argument, so that call
 * picks up from the state kept in these fields.
 */
package unnamed;

public final class ComposableContinuation extends BaseContinuation {
   public Object result;
   public int resultFlags;
   public boolean flag;
   public BooleanState firstState;
   public BooleanState secondState;
   public BooleanState thirdState;

   public ComposableContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks the continuation as resumed
      this.resultFlags |= Integer.MIN_VALUE;
      return LayoutNodes.awaitStates(null, null, null, null, false, this);
   }
}
