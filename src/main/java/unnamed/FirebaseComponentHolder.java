/*
 * Builds a holder for the app id, the two executors, a service client, a request config and a new
 * MovingWindow from a running app. The constructor reads options and context from the app, calling
 * ensureReady before each read. It gets the service client from a process-wide ContextHolder that
 * is created lazily. It fills a RequestConfig from the app options and the ProviderComponent's
 * info provider. All fields are set only at the end, after every check has passed.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class FirebaseComponentHolder {
    public final String appId;
    public final Executor blockingExecutor;
    public final Executor lightweightExecutor;
    public final MovingWindow registry;
    public final ServiceClient store;
    public final RequestConfig options;

    public FirebaseComponentHolder(AppRuntime app, Executor blockingExecutor, Executor lightweightExecutor) {
        app.ensureReady();
        String appIdValue = app.options.e;
        app.ensureReady();
        Context context = app.context;
        ContextHolder contextHolder;
        // The shared holder is created once under a lock on BackgroundModifiers.class, so
        // concurrent constructors get one instance. Later calls reuse it even when given another
        // context.
        synchronized (BackgroundModifiers.class) {
            if (BackgroundModifiers.a == null) {
                Context applicationContext = context.getApplicationContext();
                // Falls back to the passed context when getApplicationContext returns null.
                if (applicationContext == null) {
                    applicationContext = context;
                }
                BackgroundModifiers.a = new ContextHolder(applicationContext, 28);
            }
            contextHolder = BackgroundModifiers.a;
        }
        ServiceClient serviceClient = (ServiceClient) ((LazyProvider) contextHolder.f).d();
        app.ensureReady();
        Context context2 = app.context;
        app.ensureReady();
        AppOptions appOptions = app.options;
        ProviderComponent providerComponent = (ProviderComponent) app.get(ProviderComponent.class);
        InfoProvider infoProvider = providerComponent.b;
        RequestConfig config = new RequestConfig();
        ModifierInvalidator.checkNotNull(context2);
        ModifierInvalidator.checkNotNull(appOptions);
        ModifierInvalidator.checkNotNull(infoProvider);
        config.f = context2;
        config.g = appOptions.a;
        config.h = appOptions.b;
        String projectId = appOptions.h;
        // A missing project id stops construction: either Errors.illegalState throws, or the throw
        // null after it raises a NullPointerException.
        if (projectId == null) {
            Errors.illegalState("FirebaseOptions#getProjectId cannot be null.");
            throw null;
        }
        config.i = projectId;
        config.j = infoProvider;
        MovingWindow movingWindow = new MovingWindow();
        // Reached only when every step above succeeded, so no partially filled holder escapes.
        this.appId = appIdValue;
        this.store = serviceClient;
        this.options = config;
        this.blockingExecutor = blockingExecutor;
        this.lightweightExecutor = lightweightExecutor;
        this.registry = movingWindow;
    }
}
