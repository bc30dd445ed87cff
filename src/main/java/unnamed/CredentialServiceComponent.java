/*
 * Packs four untyped references whose meaning depends on which interface method is called. A given
 * instance only works for the role its constructor arguments match, because the casts fail
 * otherwise. As an ExceptionCallback, the references are a CredentialProviderPlayServicesImpl, a
 * CancellationSignal, an Executor and a CredentialCallback, and onError hands them and the
 * exception to a static helper on that provider class. As a Measurable, they are four
 * QualifiedKeys that name executors inside a StyleBuilder container.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class CredentialServiceComponent implements ExceptionCallback, Measurable {
   public final Object owner;
   public final Object signal;
   public final Object executor;
   public final Object scheduler;

   public CredentialServiceComponent(Object owner, Object signal, Object executor, Object scheduler) {
      this.owner = owner;
      this.signal = signal;
      this.executor = executor;
      this.scheduler = scheduler;
   }

   @Override
   public void onError(Exception e) {
      CredentialProviderPlayServicesImpl.$r8$lambda$KPnyPsbzUo0kEQwputkdgA68I1Y((CredentialProviderPlayServicesImpl) this.owner,
            (CancellationSignal) this.signal, (Executor) this.executor, (CredentialCallback) this.scheduler, e);
   }

   @Override
   public Object create(StyleBuilder container) {
      QualifiedKey firstKey = (QualifiedKey) this.owner;
      QualifiedKey secondKey = (QualifiedKey) this.signal;
      QualifiedKey thirdKey = (QualifiedKey) this.executor;
      QualifiedKey schedulerKey = (QualifiedKey) this.scheduler;
      // Each key is resolved separately. The fourth key must yield a ScheduledExecutorService and
      // the other three plain Executors, or the casts throw.
      return new ServiceInstance((CoreApp) container.get(CoreApp.class), container.getProvider(ServiceDependency.class), (Executor) container.getQualified(firstKey), (Executor) container.getQualified(secondKey),
            (Executor) container.getQualified(thirdKey), (ScheduledExecutorService) container.getQualified(schedulerKey));
   }
}
