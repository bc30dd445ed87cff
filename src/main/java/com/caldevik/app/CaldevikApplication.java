/*
 * Application subclass that sets up process-wide services. The constructor builds two LazyValue
 * holders over AppServiceFactory instances with modes 0 and 1; MainActivity reads the first as the
 * PendingReadStore and the second through getAppScope. onCreate initializes AppRuntime, then takes
 * the ServiceContainer from it, readies the runtime, stores the FirebaseComponentHolder in the
 * container and finally creates the notification channels.
 */
package com.caldevik.app;

import android.app.Application;

import unnamed.AccountRepository;
import unnamed.AppRuntime;
import unnamed.AppServiceFactory;
import unnamed.NotificationChannels;
import unnamed.ConnectionPools;
import unnamed.FirebaseComponentHolder;
import unnamed.LazyValue;
import unnamed.LockHolder;
import unnamed.ServiceContainer;

public final class CaldevikApplication extends Application {
    /** Read by AppServiceFactory before it builds a service, so that this class is initialized first. */
    public static int initFlag;
    /** Lazily created PendingReadStore. */
    public final LazyValue cacheHolder;
    /** Lazily created AccountRepository. */
    public final LazyValue appScope;

    public CaldevikApplication() {
        AppServiceFactory cacheFactory = new AppServiceFactory(this, 0);
        cacheHolder = new LazyValue(cacheFactory);
        AppServiceFactory scopeFactory = new AppServiceFactory(this, 1);
        appScope = new LazyValue(scopeFactory);
    }

    public final AccountRepository getAppScope() {
        return (AccountRepository) appScope.getValue();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Must run before AppRuntime.getDefault on the next statement, which reads the runtime
        // this call sets up.
        AppRuntime.initialize(this);

        ServiceContainer container =
            (ServiceContainer) AppRuntime.getDefault().get(ServiceContainer.class);
        AppRuntime runtime = container.runtime;
        runtime.ensureReady();
        // The empty block takes and releases the pool's monitor, so this waits for any thread
        // holding it.
        synchronized ((ConnectionPools) runtime.connectionPools.get()) {}
        container.componentHolder = (FirebaseComponentHolder) container.runtime.get(FirebaseComponentHolder.class);
        container.config.getClass();
        // The same empty-block wait applies to LockHolder.LOCK, before the notification channels
        // are created.
        synchronized (LockHolder.LOCK) {}
        NotificationChannels.createNotificationChannels(this);
    }
}
