// Stand-in for Firebase's app object (FirebaseApp), which ships in Google's Firebase SDK and can't be
// had here: the default app keeps the application context and hands out one instance of each
// component class it knows, created on first use. Its options are read from the app's string resources.
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

public final class AppRuntime {
    private static AppRuntime defaultApp;

    public final Context context;
    public final AppOptions options;
    /** The shared state whose monitor the app's start waits on. */
    public final Supplier<ConnectionPools> connectionPools = () -> ConnectionPools.INSTANCE;
    /** Whether data collection is on (Firebase's stored collection setting), read on first use. */
    public final Supplier<CollectionSettings> collectionSettings = new Supplier<CollectionSettings>() {
        private CollectionSettings settings;

        @Override
        public synchronized CollectionSettings get() {
            if (settings == null) {
                settings = new CollectionSettings(context);
            }
            return settings;
        }
    };
    private final Map<Class<?>, Object> components = new HashMap<>();

    private AppRuntime(Context context) {
        this.context = context;
        this.options = new AppOptions(context);
    }

    /** Creates the default app once; later calls return it. */
    public static synchronized AppRuntime initialize(Context context) {
        if (defaultApp == null) {
            Context applicationContext = context.getApplicationContext();
            // Always builds an app, while FirebaseApp.initializeApp returns null when no options
            // can be read from the resources.
            defaultApp = new AppRuntime(applicationContext != null ? applicationContext : context);
        }
        return defaultApp;
    }

    public static synchronized AppRuntime getDefault() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default AppRuntime is not initialized in this process. Call AppRuntime.initialize(Context) first.");
        }
        return defaultApp;
    }

    /** Fails unless this is the process's default app. */
    public void ensureReady() {
        synchronized (AppRuntime.class) {
            if (defaultApp != this) {
                throw new IllegalStateException("AppRuntime is not the default app");
            }
        }
    }

    /** Firebase's name for ensureReady. */
    public void checkNotDeleted() {
        // Fails only for an app that is not the default, while FirebaseApp's checkNotDeleted fails
        // once the app has been deleted.
        ensureReady();
    }

    /** The app's one instance of a component class. */
    public synchronized Object get(Class<?> type) {
        ensureReady();
        Object component = components.get(type);
        if (component == null) {
            if (type == ServiceContainer.class) {
                component = new ServiceContainer(this);
            } else if (type == ProviderComponent.class) {
                component = new ProviderComponent(new InfoProvider(context));
            } else if (type == FirebaseComponentHolder.class) {
                component = new FirebaseComponentHolder(this, Executors.newCachedThreadPool(), Executors.newSingleThreadExecutor());
            } else {
                throw new IllegalArgumentException("No component " + type.getName());
            }
            components.put(type, component);
        }
        return component;
    }
}
