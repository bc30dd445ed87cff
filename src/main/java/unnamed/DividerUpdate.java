/*
 * Redraws the settings divider from the saved changed value with bit 0 ORed in; the flags argument
 * it receives is not read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The settings divider's restart block (kind 17). */
public final class DividerUpdate implements Function2 {
    private final int changed;
    private final int kind;

    public DividerUpdate(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        SettingsComponents.Divider(MaskUtil.updateChangedFlags(changed | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
