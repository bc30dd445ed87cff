/*
 * Captures a cancellation signal, an executor and a credential callback, and when applied forwards
 * them together with the input to a static CredentialProviderPlayServicesImpl method, returning
 * whatever that method returns.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import java.util.concurrent.Executor;

public final class PlayServicesCallbackAdapter implements ValueTransform {
   public final CancellationSignal cancellationSignal;
   public final Executor executor;
   public final CredentialResultCallback callback;

   public PlayServicesCallbackAdapter(CancellationSignal cancellationSignal, Executor executor, CredentialResultCallback callback) {
      this.cancellationSignal = cancellationSignal;
      this.executor = executor;
      this.callback = callback;
   }

   @Override
   public final Object transform(Object input) {
      CredentialResultCallback callback = this.callback;
      // The input is cast to Void, so it must be null; any other object fails with
      // ClassCastException.
      Void unused = (Void)input;
      return CredentialProviderPlayServicesImpl.$r8$lambda$CkXA6uyZF5r3Uy4uE_kF2MrG3TY(
         this.cancellationSignal, this.executor, callback, unused
      );
   }
}
