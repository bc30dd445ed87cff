/*
 * Observer with two behaviours, picked by kind. Kind 0 creates a launcher on ON_CREATE and passes
 * the launch state's pending value to update. Any other kind reruns a context check on every
 * ON_RESUME and stores the result in a boolean state.
 */
package unnamed;

import android.content.Context;

public final class LifecycleEventHandler implements LifecycleEventObserver {
    public final int kind;
    /**
     * first and second are cast on every event, whatever its type. Their types must match kind, or
     * the cast throws ClassCastException.
     */
    public final Object first;
    public final Object second;

    public LifecycleEventHandler(int i, Object first, Object second) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onStateChanged(ScopeHolder scopeHolder, LifecycleEvent lifecycleEvent) {
        int i = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0:
                LaunchState launchState = (LaunchState) first;
                ActivityOwner activityOwner = (ActivityOwner) second;
                if (lifecycleEvent == LifecycleEvent.ON_CREATE) {
                    launchState.launcher = Launchers.create(activityOwner);
                    launchState.update(launchState.pending);
                }
                break;
            default:
                Context context = (Context) first;
                BooleanState booleanState = (BooleanState) second;
                if (lifecycleEvent == LifecycleEvent.ON_RESUME) {
                    // Runs on each resume, so the stored result is refreshed every time the owner
                    // comes back to the foreground.
                    booleanState.setValue(ContextChecks.check(context));
                }
                break;
        }
    }
}
