/*
 * Holds the counts and flags from which app-wide lifecycle events are derived, a Handler on the
 * main looper for delayed work, and a Registry that passes each event to every observer. When
 * stopRunnable runs, it reads the counts at that moment. It sends ON_PAUSE and ON_STOP only if no
 * activity is resumed or started.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * The lifecycle of the whole app, from the count of its started and resumed activities
 * (ActivityLifecycleTracker and ActivityPostCallbacks keep the counts). Pause and stop go out a
 * while after the last activity pauses, so an activity that is recreated does not stop the app.
 */
public final class ActivityTracker {
    public int startedCount;
    public int resumedCount;
    /** True once the pause went out: the next resume dispatches ON_RESUME. */
    public boolean resumePending = true;
    /** True once the stop went out: the next start dispatches ON_START. */
    public boolean stopDispatched = true;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Registry registry = new Registry();
    /** Run when no activity has resumed again since the last pause. */
    public final Runnable stopRunnable = () -> {
        // With 0 resumed and 1 started, only ON_PAUSE goes out. With 0 and 0, ON_PAUSE goes out
        // and then ON_STOP, in that order.
        if (resumedCount == 0) {
            resumePending = true;
            registry.dispatch(LifecycleEvent.ON_PAUSE);
        }
        if (startedCount == 0 && resumePending) {
            registry.dispatch(LifecycleEvent.ON_STOP);
            stopDispatched = true;
        }
    };

    /** The app lifecycle's observers, each told of every event. */
    public static final class Registry {
        public final List<Consumer<LifecycleEvent>> observers = new ArrayList<>();

        public void dispatch(LifecycleEvent event) {
            // The loop runs over a copy, so an observer may add or remove observers during
            // dispatch.
            for (Consumer<LifecycleEvent> observer : new ArrayList<>(observers)) {
                observer.accept(event);
            }
        }
    }
}
