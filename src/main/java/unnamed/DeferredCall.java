/*
 * Two-argument callable that renders one labelled action with a given enabled state. Kind 0 draws
 * it through PillControls.pillBackground, kinds 1 and 2 through primaryAction and secondaryAction,
 * and any other kind through tertiaryAction. The first argument is the composer; the second is
 * only type-checked.
 */
package unnamed;

import kotlin.Unit;

public final class DeferredCall implements ComposableFunction {
    public final int kind;
    public final String label;
    public final Callable2 action;
    public final boolean enabled;

    /**
     * Always yields kind 0.
     */
    public DeferredCall(String label, Callable2 action, boolean enabled, int flags) {
        this.kind = 0;
        this.label = label;
        this.action = action;
        this.enabled = enabled;
    }

    /**
     * enabled comes before action in this constructor, and the caller chooses the kind.
     */
    public DeferredCall(String label, boolean enabled, Callable2 action, int flags, int kind) {
        this.kind = kind;
        this.label = label;
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Callable2 action = this.action;
        boolean enabled = this.enabled;
        String label = this.label;
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        switch (i) {
            case 0:
                // The change flags are a fixed constant per kind instead of being derived from
                // second.
                int changed = MaskUtil.updateChangedFlags(385);
                PillControls.pillBackground(changed, action, composer, label, enabled);
                return unit;
            case 1:
                int changed2 = MaskUtil.updateChangedFlags(1);
                HomeUiHelpers.primaryAction(changed2, action, composer, label, enabled);
                return unit;
            case 2:
                int changed3 = MaskUtil.updateChangedFlags(1);
                HomeUiHelpers.secondaryAction(changed3, action, composer, label, enabled);
                return unit;
            default:
                int changed4 = MaskUtil.updateChangedFlags(7);
                HomeUiHelpers.tertiaryAction(changed4, action, composer, label, enabled);
                return unit;
        }
    }
}
