/*
 * Draws one device settings row by taking its title and copy from two parallel string tables at
 * the same index. It hands SettingsScreens.SettingsItem an action bound to the same open callback,
 * device and index.
 */
package unnamed;

import com.caldevik.app.R;
import kotlin.Unit;

/** One of a device's settings pages as a row (index 0 integrations, 1 quiet hours, 2 more, 3 maintenance), opening its route for the device (SettingsDeviceAction). */
public final class DeviceSettingRow implements ComposableFunction3 {
    /**
     * TITLES and COPIES must stay the same length and in the same order, because index picks from
     * both. An index outside 0 to 3 throws ArrayIndexOutOfBoundsException.
     */
    private static final int[] TITLES = {R.string.dsf_page_integrations, R.string.dsf_page_quiet_hours, R.string.dsf_page_more, R.string.dsf_page_maintenance};
    private static final int[] COPIES = {R.string.dsf_page_integrations_copy, R.string.dsf_page_quiet_hours_copy, R.string.dsf_page_more_copy,
            R.string.dsf_page_maintenance_copy};
    public final ComposableFunction open;
    public final RoomDevice device;
    public final int index;

    public DeviceSettingRow(ComposableFunction open, RoomDevice device, int index) {
        this.open = open;
        this.device = device;
        this.index = index;
    }

    @Override
    public Object invoke(Object scope, Object c, Object flags) {
        Composer composer = (Composer) c;
        // The first argument is bit 0 of flags; the second is false only for flags & 17 == 16,
        // which is bit 4 set with bit 0 clear.
        if (composer.shouldExecute((Integer) flags & 1, ((Integer) flags & 17) != 16)) {
            SettingsScreens.SettingsItem(AppIcons.smallIcon(), TITLES[index], COPIES[index], new SettingsDeviceAction(open, device, index), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
