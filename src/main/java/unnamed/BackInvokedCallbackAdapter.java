/*
 * Bridges the platform back-invoked callback to app code: kind 0 calls the callback only when it
 * is non-null, and every other kind casts it to ActionInvoker and invokes it.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
   public final int kind;
   public final Callable2 callback;

   public BackInvokedCallbackAdapter(Callable2 owner, int kind) {
      this.kind = kind;
      this.callback = owner;
   }

   public final void onBackInvoked() {
      int kind = this.kind;
      Callable2 callback = this.callback;
      switch (kind) {
         case 0:
            if (callback != null) {
               callback.call();
            }
            return;
         // This branch requires a non-null callback that is an ActionInvoker.
         default:
            ((ActionInvoker) callback).invoke();
      }
   }
}
