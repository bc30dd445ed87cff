/*
 * When called, it runs the wrapped action only if both flags are set. It then builds a preference
 * transform from the enabled flag and applies it to the sink, even when the action was skipped,
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class DeferredActionRunner implements Callable2 {
    public final boolean isEnabled;
    public final boolean isRepeating;
    public final Callable2 action;
    public final PreferenceDraftStore sink;

    public DeferredActionRunner(boolean z, boolean z2, Callable2 action, PreferenceDraftStore sink) {
        this.isEnabled = z;
        this.isRepeating = z2;
        this.action = action;
        this.sink = sink;
    }

    @Override
    public final Object call() {
        if (this.isEnabled && this.isRepeating) {
            this.action.invoke();
        }
        ConfigTransform preferencesTransform = new ConfigTransform(3, this.isEnabled);
        TransformUpdate transform = new TransformUpdate(preferencesTransform, 2);
        this.sink.applyUpdate(transform);
        return Unit.INSTANCE;
    }
}
