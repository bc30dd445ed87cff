/*
 * Adapts an Activity to LifecycleSource. onResume registers a callback object on the activity that
 * runs the action on each resume and ignores every other event. It then hands back a Runnable that
 * removes that callback object.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** The lifecycle of the activity that hosts a composition, seen through the activity's lifecycle callbacks. */
public final class ActivityLifecycleSource implements LifecycleSource {
    private final Activity activity;

    public ActivityLifecycleSource(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Runnable onResume(Runnable action) {
        Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity resumed) {
                // This runs on every resume, not only the first, until the returned Runnable
                // unregisters the callbacks.
                action.run();
            }

            @Override
            public void onActivityCreated(Activity created, Bundle state) {
            }

            @Override
            public void onActivityStarted(Activity started) {
            }

            @Override
            public void onActivityPaused(Activity paused) {
            }

            @Override
            public void onActivityStopped(Activity stopped) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity saving, Bundle state) {
            }

            @Override
            public void onActivityDestroyed(Activity destroyed) {
            }
        };
        activity.registerActivityLifecycleCallbacks(callbacks);
        // The caller owns this Runnable. Each onResume call registers its own callback object, so
        // each one must be removed with the Runnable that call returned.
        return () -> activity.unregisterActivityLifecycleCallbacks(callbacks);
    }
}
