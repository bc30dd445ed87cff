/*
 * When called, sends one settings route plus the device's id to the stored two-argument dispatcher
 * and returns Unit; kind picks the route.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SettingsDeviceAction implements Callable2 {
    public final int kind;
    public final Function2 dispatcher;
    public final RoomDevice payload;

    /**
     * The constructor takes kind as its last argument, after the dispatcher and the device.
     */
    public SettingsDeviceAction(Function2 function2, RoomDevice roomDevice, int i) {
        this.kind = i;
        this.dispatcher = function2;
        this.payload = roomDevice;
    }

    @Override
    public final Object call() {
        int n = this.kind;
        Unit unit = Unit.INSTANCE;
        RoomDevice roomDevice = this.payload;
        Function2 function2 = this.dispatcher;
        // Route by kind: 0 and 7 go to integrations, 1 and 5 to quiet hours, 2 and 6 to more, and
        // 3 and 8 to maintenance. Kinds 4, 9 and 10, and any other value, go to controls. For
        // example, kind 5 calls the dispatcher with SettingsDeviceQuietHours and the device id.
        switch (n) {
            default:
                function2.invoke(SettingsRoute.SettingsDeviceControls, roomDevice.id);
                return unit;
            case 10:
                function2.invoke(SettingsRoute.SettingsDeviceControls, roomDevice.id);
                return unit;
            case 9:
                function2.invoke(SettingsRoute.SettingsDeviceControls, roomDevice.id);
                return unit;
            case 8:
                function2.invoke(SettingsRoute.SettingsDeviceMaintenance, roomDevice.id);
                return unit;
            case 7:
                function2.invoke(SettingsRoute.SettingsDeviceIntegrations, roomDevice.id);
                return unit;
            case 6:
                function2.invoke(SettingsRoute.SettingsDeviceMore, roomDevice.id);
                return unit;
            case 5:
                function2.invoke(SettingsRoute.SettingsDeviceQuietHours, roomDevice.id);
                return unit;
            case 4:
                function2.invoke(SettingsRoute.SettingsDeviceControls, roomDevice.id);
                return unit;
            case 3:
                function2.invoke(SettingsRoute.SettingsDeviceMaintenance, roomDevice.id);
                return unit;
            case 2:
                function2.invoke(SettingsRoute.SettingsDeviceMore, roomDevice.id);
                return unit;
            case 1:
                function2.invoke(SettingsRoute.SettingsDeviceQuietHours, roomDevice.id);
                return unit;
            case 0:
                function2.invoke(SettingsRoute.SettingsDeviceIntegrations, roomDevice.id);
                return unit;
        }
    }
}
