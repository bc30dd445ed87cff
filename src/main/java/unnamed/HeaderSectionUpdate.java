/*
 * Reruns the settings header section with its stored detail and title when its restart group is
 * recomposed, drawing on the composer passed as the first argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The settings header's restart block (kind 4). */
public final class HeaderSectionUpdate implements Function2 {
    private final int changed;
    private final int kind;
    private final String detail;
    private final String title;

    public HeaderSectionUpdate(int changed, int kind, String detail, String title) {
        this.changed = changed;
        this.kind = kind;
        this.detail = detail;
        this.title = title;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // changed | 1 sets the lowest flag bit before MaskUtil.updateChangedFlags adjusts it; the
        // second argument is not read.
        SettingsComponents.HeaderSection(detail, title, (Composer) composer, MaskUtil.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
