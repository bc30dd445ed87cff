/*
 * Continuation that re-enters the repository's submitRecord on resume, passing itself so that
 * method can read result and label. submitRecord gets null for its first two arguments, so it must
 * rely on the fields kept here.
 */
package unnamed;

public final class GeneratorContinuation extends BaseContinuation {
   public Object result;
   public int label;
   public final ApiRepository stateMachine;

   public GeneratorContinuation(ApiRepository stateMachine, BaseContinuation completion) {
      super(completion);
      this.stateMachine = stateMachine;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.stateMachine.submitRecord(null, null, this);
   }
}
