package unnamed;

public final class ResumeOnCancel extends JobBackedCoroutine {
   public final AwaitContinuation callback;

   public ResumeOnCancel(AwaitContinuation callback) {
      this.callback = callback;
   }

   @Override
   public final boolean isHandleable() {
      return false;
   }

   @Override
   public final void onCancelled(Throwable cause) {
      Object state = this.getJob().getResult();
      Completer completer;
      // Failed is checked first, so only non-failure states are passed through ResultUnwrap.
      if (state instanceof Failed) {
         completer = this.callback;
         completer.resume(ResultKt.createFailure(((Failed) state).error));
      } else {
         completer = this.callback;
         state = ResultUnwrap.unwrap(state);
         completer.resume(state);
      }
   }
}
