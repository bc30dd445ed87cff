package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of a device's settings section (kind 1: DeviceMoreSettings.MoreSection, 2: QuietHoursSettings.QuietHoursSection). */
public final class SectionRestarter implements Function2 {
    private final ColumnScopeHolder scope;
    private final ConnectionController controller;
    private final SessionStatus status;
    private final int changed;
    private final int kind;

    public SectionRestarter(ColumnScopeHolder scope, ConnectionController controller, SessionStatus status, int changed, int kind) {
        this.scope = scope;
        this.controller = controller;
        this.status = status;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        if (kind == 2) {
            QuietHoursSettings.QuietHoursSection(scope, controller, status, (Composer) composer, MaskUtil.updateChangedFlags(changed | 1));
        } else {
            DeviceMoreSettings.MoreSection(scope, controller, status, (Composer) composer, MaskUtil.updateChangedFlags(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
