/*
 * Sets up an app-check provider for one CloudApp. It validates its inputs, creates empty listener
 * lists and builds a TokenStore whose preferences are named after the app's persistence key. It
 * also starts a refresh-time holder tied to application background-state events. It then keeps the
 * three executors, hands an initial runnable to the lightweight executor and exposes that work's
 * task as initTask. tokenState, refreshManager and tokenTask are left unset by the constructor.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class AppCheckProvider implements AppCheckInterface {
    public final CloudApp firebaseApp;
    public final SettingsProvider settings;
    public final ArrayList listeners;
    public final ArrayList tokenListeners;
    public final TokenStore storage;
    public final TimestampHolder refreshState;
    public final Executor backgroundExecutor;
    public final Executor blockingExecutor;
    public final Executor lightweightExecutor;
    public final PendingTask initTask;
    public final PendingMarker retryPolicy;
    public FirebaseComponentHolder tokenState;
    public AuthToken refreshManager;
    public PendingTask tokenTask;

    public AppCheckProvider(CloudApp firebaseApp, SettingsProvider settings, Executor backgroundExecutor, Executor blockingExecutor, Executor lightweightExecutor, ScheduledExecutorService scheduledExecutorService) {
        ModifierInvalidator.requireNonNull(firebaseApp);
        ModifierInvalidator.requireNonNull(settings);
        this.firebaseApp = firebaseApp;
        this.settings = settings;
        this.listeners = new ArrayList();
        this.tokenListeners = new ArrayList();

        Object shared = TokenStore.SHARED;
        // Checked before the app's context and persistence key are read.
        firebaseApp.assertActive();
        Context context = firebaseApp.context;
        String persistenceKey = firebaseApp.persistenceKey();
        TokenStore store = new TokenStore();
        ModifierInvalidator.requireNonNull(context);
        ModifierInvalidator.requireNonEmpty(persistenceKey);
        // The name is a fixed prefix plus the persistence key, so apps with different keys get
        // separate preference stores.
        PrefsSupplier prefsSupplier = new PrefsSupplier(1, context, "com.google.firebase.appcheck.store." + persistenceKey);
        store.prefs = new LazyValue(prefsSupplier);
        this.storage = store;

        firebaseApp.assertActive();
        new PendingMarker(29);
        new PendingMarker(9);

        TimestampHolder timestampHolder = new TimestampHolder();
        // Starts at -1, below any real epoch-millisecond time, before any update has been
        // recorded.
        timestampHolder.lastUpdateMillis = -1L;
        // The monitor is initialized with the application context before its INSTANCE is used on
        // the next line.
        BackgroundStateMonitor.initialize((Application) context.getApplicationContext());
        BackgroundStateMonitor.INSTANCE.addListener(new BackgroundListener());
        this.refreshState = timestampHolder;

        this.backgroundExecutor = backgroundExecutor;
        this.blockingExecutor = blockingExecutor;
        this.lightweightExecutor = lightweightExecutor;

        ResponseHandler2 responseHandler2 = new ResponseHandler2();
        // The handler is passed into the runnable, and its task is read straight after submission
        // without waiting for the runnable to run.
        lightweightExecutor.execute(new DispatchRunnable(12, this, responseHandler2));
        this.initTask = responseHandler2.task;
        this.retryPolicy = new PendingMarker(9);
    }
}
