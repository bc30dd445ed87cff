/*
 * Continuation used while RequestSender.send is suspended. On resumption, invokeSuspend stores the
 * result, sets the sign bit of label, and re-enters send with null arguments and this
 * continuation, so send can pick up its saved state.
 */
package unnamed;

public final class ResultContinuation3 extends BaseContinuation {
   public Object result;
   public int label;
   public final RequestSender sender;

   public ResultContinuation3(RequestSender sender, BaseContinuation completion) {
      super(completion);
      this.sender = sender;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.sender.send(null, null, this);
   }
}
