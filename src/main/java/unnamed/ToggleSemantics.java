/*
 * Writes the reason only when enabled is false and reason is non-null; in every other case the
 * receiver keeps whatever state description it had. The result is always Unit.
 */
package unnamed;

import kotlin.Unit;

/** A toggle row's semantics: while the row is disabled, its reason is the row's state. */
public final class ToggleSemantics implements ValueTransform {
    public final boolean enabled;
    public final String reason;

    public ToggleSemantics(boolean enabled, String reason) {
        this.enabled = enabled;
        this.reason = reason;
    }

    @Override
    public Object transform(Object receiver) {
        if (!enabled && reason != null) {
            ((SemanticsReceiver) receiver).stateDescription = reason;
        }
        return Unit.INSTANCE;
    }
}
