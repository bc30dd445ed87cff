/*
 * Builds one TrackingManager per owner, caches it in TrackingManager.cache, then points
 * EpisodeTrackingBridge's static hooks at it. bindTracking passes an account repository as owner,
 * along with its scope and one ApiTrackingRepository that serves as both account provider and
 * backend.
 */
package unnamed;

import android.content.Context;

import java.time.Instant;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Creates the episode tracking of an account scope once, and binds the entry points to it: pushed
 * frames update it, and the stop-tracking action dismisses an episode through it.
 */
public final class TrackingBindings {
    /** The channel of the tracking notification, the ongoing-status channel. */
    public static final String CHANNEL_ID = "indoor_air_status";

    private TrackingBindings() {
    }

    /** Binds the tracking of the app's account scope: its client and session are tracking's backend side. */
    public static TrackingManager bindTracking(AccountRepository repository, Context context) {
        ApiTrackingRepository backend = new ApiTrackingRepository(repository.client, repository.session);
        return bind(repository, context, repository.scope, backend, backend, null);
    }

    public static TrackingManager bind(Object owner, Context context, CoroutineScope scope, AccountIdProvider accounts,
            TrackingRepository repository, EpisodeFetcher fetcher) {
        // Only the application context is kept, since the cached manager outlives this call.
        Context app = context.getApplicationContext();
        TrackingManager manager;
        // Lookup and creation share the cache lock, so concurrent calls for one owner get a single
        // manager. A later call reuses that manager with its first scope, repository, accounts and
        // fetcher, and ignores the ones it is given.
        synchronized (TrackingManager.cache) {
            manager = (TrackingManager) TrackingManager.cache.get(owner);
            if (manager == null) {
                TrackingStore store = new TrackingStore(new TrackingPreferences(app.getSharedPreferences("caldevik_tracking", Context.MODE_PRIVATE)));
                manager = new TrackingManager(new TrackingNotifier(() -> app, CHANNEL_ID), repository, accounts, store, fetcher,
                        Instant::now, new PushTaskContinuation(app), scope);
                TrackingManager.cache.put(owner, manager);
            }
        }
        // A final copy is needed because manager is reassigned, and the lambdas below need an
        // effectively final variable.
        TrackingManager bound = manager;
        // The bridge hooks are overwritten on every call, whether the manager was cached or new,
        // so the last bound manager receives all frames and dismissals. Each frame launches a
        // BleSuspendTask in that manager's scope.
        EpisodeTrackingBridge.tracker = frame -> BuildersKt.launch(bound.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new BleSuspendTask(bound, frame, null, 27));
        EpisodeTrackingBridge.activeTracker = (ignored, episodeId, continuation) -> bound.dismissNotification(episodeId.value, continuation);
        return bound;
    }
}
