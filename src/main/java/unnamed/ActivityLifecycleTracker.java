/*
 * Tracks when the app's activities, as a group, stop being resumed or started, using counters on a
 * shared ActivityTracker. This class decrements the counts on pause and stop. The
 * ActivityPostCallbacks it attaches during pre-create does the increments, so both classes edit
 * the same fields.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

public final class ActivityLifecycleTracker extends ActivityCallbacksAdapter {
    final ActivityTracker tracker;
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {activity.getClass();}
    @Override
    public void onActivityPaused(Activity activity) {
        activity.getClass();
        ActivityTracker tracker = this.tracker;
        int rc = tracker.resumedCount - 1;
        tracker.resumedCount = rc;
        // Only the drop to zero schedules stopRunnable, 700 ms later. A resume in that window
        // brings the count back to 1, and ActivityPostCallbacks then removes the runnable.
        if (rc == 0) {
            Handler h = tracker.handler;
            h.getClass();
            h.postDelayed(tracker.stopRunnable, 700L);
        }
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
        activity.getClass();
        activity.registerActivityLifecycleCallbacks(new ActivityPostCallbacks(this.tracker));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        activity.getClass();
        ActivityTracker tracker = this.tracker;
        int sc = tracker.startedCount - 1;
        tracker.startedCount = sc;
        if (sc == 0 && tracker.resumePending) {
            tracker.registry.dispatch(LifecycleEvent.ON_STOP);
            // Setting stopDispatched lets the next first start send ON_START.
            tracker.stopDispatched = true;
        }
    }

    public ActivityLifecycleTracker(ActivityTracker tracker) {
        super();
        this.tracker = tracker;
    }

}
