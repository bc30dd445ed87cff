/*
 * Defers a preference change: call builds a ConfigTransform from a variant-specific code and the
 * captured enabled flag, then hands it to the PreferenceDraftStore through applyUpdate. Cases 0
 * and 2 and the default arm wrap the transform in a ConfigCallback with 2 before applying it. Case
 * 1 applies the transform bare.
 */
package unnamed;

import kotlin.Unit;

public final class ActionLambda implements Callable2 {
    /**
     * Picks the switch arm in call; 0, 1 and 2 have their own arms, and every other value falls to
     * default.
     */
    public final int variant;
    public final PreferenceDraftStore emitter;
    public final boolean enabled;

    public ActionLambda(PreferenceDraftStore emitter, boolean enabled, int i) {
        this.variant = i;
        this.emitter = emitter;
        this.enabled = enabled;
    }

    @Override
    public final Object call() {
        int classId = this.variant;
        Unit unit = Unit.INSTANCE;
        // Every arm returns Unit.INSTANCE, so callers get no result back from the update.
        switch (classId) {
            case 0: {
                boolean enabled_ = this.enabled;
                ConfigTransform config = new ConfigTransform(4, enabled_);
                ConfigCallback callback = new ConfigCallback(config, 2);
                this.emitter.applyUpdate(callback);
                return unit;
            }
            case 1: {
                boolean enabled_ = this.enabled;
                ConfigTransform config = new ConfigTransform(2, enabled_);
                this.emitter.applyUpdate(config);
                return unit;
            }
            case 2: {
                boolean enabled_ = this.enabled;
                ConfigTransform config = new ConfigTransform(1, enabled_);
                ConfigCallback callback = new ConfigCallback(config, 2);
                this.emitter.applyUpdate(callback);
                return unit;
            }
            default: {
                boolean enabled_ = this.enabled;
                ConfigTransform config = new ConfigTransform(5, enabled_);
                ConfigCallback callback = new ConfigCallback(config, 2);
                this.emitter.applyUpdate(callback);
                return unit;
            }
        }
    }
}
