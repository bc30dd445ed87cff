/*
 * Function reference to Instant.now, held as one shared instance so callers can get the current
 * time through the Callable2 interface.
 */
package unnamed;

import java.time.Instant;

public final class NowInstantFunction extends FunctionReference implements Callable2 {
   /**
    * Arity 0 and the signature describe now as taking no arguments and returning an Instant.
    */
   public static final NowInstantFunction INSTANCE = new NowInstantFunction(0, Instant.class, "now", "now()Ljava/time/Instant;", 0);

   public NowInstantFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object call() {
      return Instant.now();
   }
}
