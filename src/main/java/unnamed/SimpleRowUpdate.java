/*
 * Re-runs one of two settings composables with the arguments it captured, choosing by kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart blocks of settings rows, by kind: 13 the plain row, 5 a device's location section. */
public final class SimpleRowUpdate implements Function2 {
    private final ImageVectorRef icon;
    private final String title;
    private final String subtitle;
    private final String trailing;
    private final int changed;
    private final int kind;
    private ColumnScopeHolder scope;
    private RoomDevice device;
    private MobileBootResponse boot;
    private AccountRepository repository;

    public SimpleRowUpdate(ImageVectorRef icon, String title, String subtitle, String trailing, int changed, int kind) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.trailing = trailing;
        this.changed = changed;
        this.kind = kind;
    }

    public SimpleRowUpdate(ColumnScopeHolder scope, RoomDevice device, MobileBootResponse boot, AccountRepository repository, int changed, int kind) {
        // Delegates with the row fields null; the four extra fields are set only by this
        // constructor and read only for kind 5.
        this((ImageVectorRef) null, null, null, null, changed, kind);
        this.scope = scope;
        this.device = device;
        this.boot = boot;
        this.repository = repository;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Kind 5 draws the location section; every other kind, not only 13, draws SimpleRow with
        // the row fields, which are null when built by the second constructor.
        if (kind == 5) {
            SettingsScreens.DeviceLocationSection(scope, device, boot, repository, (Composer) composer, MaskUtil.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        SettingsComponents.SimpleRow(icon, title, subtitle, trailing, (Composer) composer, MaskUtil.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
