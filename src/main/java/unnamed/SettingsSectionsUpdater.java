/*
 * Captures everything one SettingsScreens.SettingsSections call needs, from the column scope,
 * connection controller and session status to the device, boot, repository and open callback. A
 * later invoke with a composer then draws the device's sections again with identical inputs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of SettingsScreens.SettingsSections: the device's sections again with their arguments. */
public final class SettingsSectionsUpdater implements Function2 {
    private final ColumnScopeHolder scope;
    private final ConnectionController controller;
    private final SessionStatus status;
    private final RoomDevice device;
    private final MobileBootResponse boot;
    private final AccountRepository repository;
    private final ComposableFunction open;
    private final int changed;

    public SettingsSectionsUpdater(ColumnScopeHolder scope, ConnectionController controller, SessionStatus status, RoomDevice device, MobileBootResponse boot,
            AccountRepository repository, ComposableFunction open, int changed) {
        this.scope = scope;
        this.controller = controller;
        this.status = status;
        this.device = device;
        this.boot = boot;
        this.repository = repository;
        this.open = open;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The flags argument is not read. The stored mask is passed with bit 0 set, so changed = 6
        // goes in as MaskUtil.updateChangedFlags(7), and this call takes no defaults mask.
        SettingsScreens.SettingsSections(scope, controller, status, device, boot, repository, open, (Composer) composer, MaskUtil.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
