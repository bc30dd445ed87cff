/*
 * Lifecycle observer for a HostActivity whose kind picks one of two behaviors. Kind 0 acts only on
 * ON_STOP and cancels input events still pending on the window's decor view. Any other kind acts
 * only on ON_DESTROY: it drops the context helper's context, clears the activity's store unless a
 * configuration change is in progress, and detaches the drawn reporter from the decor view.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public final class ActivityLifecycleObserver implements StateChangeObserver {
    public final int kind;
    public final HostActivity activity;

    public ActivityLifecycleObserver(HostActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(ScopeHolder lifecycleOwner, LifecycleEvent event) {
        int kind = this.kind;
        HostActivity activity = this.activity;
        // Only kind 0 has its own case; every other value takes the default branch.
        switch (kind) {
            case 0:
                // Drop queued input events once the activity is stopped
                if (event == LifecycleEvent.ON_STOP) {
                    Window window = activity.getWindow();
                    // peekDecorView returns null when the decor view hasn't been created yet, so
                    // in that case nothing is cancelled.
                    if (window != null) {
                        View view = window.peekDecorView();
                        if (view != null) {
                            view.cancelPendingInputEvents();
                        }
                    }
                }
                return;
            default:
                if (event == LifecycleEvent.ON_DESTROY) {
                    activity.contextHelper.context = null;
                    // During a configuration change the activity is recreated, so the store is
                    // kept; it is cleared only on a real destroy.
                    if (!activity.isChangingConfigurations()) {
                        activity.getStore().clear();
                    }
                    DrawnReporter reporter = activity.drawnReporter;
                    // The reporter is removed both as a posted callback and as a draw listener, so
                    // neither path can run it after destroy.
                    Activity host = reporter.activity;
                    host.getWindow().getDecorView().removeCallbacks(reporter);
                    host.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(reporter);
                }
                return;
        }
    }
}
