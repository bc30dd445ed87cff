/*
 * A restart block that runs SettingsComponents.SectionLabel again with the detail captured at
 * construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The settings section label's restart block. */
public final class SectionLabelUpdate implements Function2 {
    private final int changed;
    private final String detail;

    public SectionLabelUpdate(int changed, String detail) {
        this.changed = changed;
        this.detail = detail;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The incoming flags are not used. The flags come from the saved changed value with its
        // lowest bit set.
        SettingsComponents.SectionLabel(detail, (Composer) composer, MaskUtil.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
