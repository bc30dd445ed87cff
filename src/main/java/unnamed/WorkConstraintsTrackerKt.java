/*
 * Builds a log tag once at class load and starts constraint tracking. launchTracking null-checks
 * the controllers, dispatcher and listener but passes workSpec unchecked. It then launches an
 * IndoorWidgetRefresher in a scope built on the dispatcher and returns the resulting
 * SessionHandle.
 */
package unnamed;

public abstract class WorkConstraintsTrackerKt {

    public static final String TAG;

    static {
        String tag = LogTags.tag("WorkConstraintsTracker");
        TAG = tag;
    }

    public static final SessionHandle launchTracking(MetricsControllers metricsControllers, WorkSpec workSpec,
            CoroutineDispatcher coroutineDispatcher, ConstraintListener listener) {
        metricsControllers.getClass();
        coroutineDispatcher.getClass();
        listener.getClass();
        return Coroutines.launch(
                UiHelpers.createScope(coroutineDispatcher),
                null,
                null,
                new IndoorWidgetRefresher(metricsControllers, workSpec, listener, null, 17),
                3);
    }
}
