/*
 * CancellationException that skips stack capture: fillInStackTrace installs a shared empty trace,
 * which keeps creating and throwing it cheap.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class StackTraceFreeCancellationException extends CancellationException {
   public StackTraceFreeCancellationException(String message) {
      super(message);
   }

   @Override
   public final Throwable fillInStackTrace() {
      this.setStackTrace(QuietException.EMPTY_STACK_TRACE);
      return this;
   }
}
