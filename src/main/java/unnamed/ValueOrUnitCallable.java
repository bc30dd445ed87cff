/*
 * Wraps a Callable2 and acts by kind. Kind 0 returns the source's result as a List, turning an
 * SSLPeerUnverifiedException into an empty list. Any other kind runs the source, drops its result
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.EmptyList;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class ValueOrUnitCallable extends LambdaBase implements Callable2 {
   public final int kind;
   public final Callable2 source;

   public ValueOrUnitCallable(Callable2 source, int kind) {
      super(0);
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object call() {
      int kind = this.kind;
      Callable2 source = this.source;
      List result;
      switch(kind) {
      case 0:
         try {
            // call() declares no checked exceptions; this keeps the catch below legal
            if (false) {
               throw new SSLPeerUnverifiedException("unreachable");
            }
            result = (List)source.call();
         } catch (SSLPeerUnverifiedException e) {
            // A failed peer verification yields EmptyList.INSTANCE instead of letting the
            // exception reach the caller.
            result = EmptyList.INSTANCE;
         }

         return result;
      default:
         source.call();
         return Unit.INSTANCE;
      }
   }
}
