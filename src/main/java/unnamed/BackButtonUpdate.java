/*
 * When invoked with a composer, re-runs SettingsComponents.BackButton with the stored onBack
 * callback. The changed flags it passes are the stored value with bit 1 set, run through
 * MaskUtil.updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The settings back button's restart block (kind 9). */
public final class BackButtonUpdate implements Function2 {
    private final Callable2 onBack;
    private final int changed;
    private final int kind;

    public BackButtonUpdate(Callable2 onBack, int changed, int kind) {
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        SettingsComponents.BackButton(onBack, (Composer) composer, MaskUtil.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
