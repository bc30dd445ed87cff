/*
 * Counterpart to ActivityLifecycleTracker: it increments the shared started and resumed counts
 * after each activity starts or resumes. Only the 0-to-1 transitions do anything more.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;

public final class ActivityPostCallbacks extends ActivityCallbacksAdapter {
    final ActivityTracker tracker;
    @Override
    public void onActivityPostResumed(Activity activity) {
        activity.getClass();
        ActivityTracker tracker = this.tracker;
        int rc = tracker.resumedCount + 1;
        tracker.resumedCount = rc;
        if (rc != 1) {
            return;
        }
        // On the first resume, ON_RESUME is sent if resumePending is set; otherwise the delayed
        // stopRunnable queued at the last pause is cancelled.
        if (tracker.resumePending) {
            tracker.registry.dispatch(LifecycleEvent.ON_RESUME);
            tracker.resumePending = false;
        } else {
            Handler h = tracker.handler;
            h.getClass();
            h.removeCallbacks(tracker.stopRunnable);
        }
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        activity.getClass();
        ActivityTracker tracker = this.tracker;
        int sc = tracker.startedCount + 1;
        tracker.startedCount = sc;
        // ON_START is sent only after an ON_STOP was dispatched, and clearing the flag keeps it to
        // one per stop.
        if (sc == 1 && tracker.stopDispatched) {
            tracker.registry.dispatch(LifecycleEvent.ON_START);
            tracker.stopDispatched = false;
        }
    }

    public ActivityPostCallbacks(ActivityTracker tracker) {
        super();
        this.tracker = tracker;
    }

}
