package unnamed;

import java.util.Locale;

/** The app's screens, each with its route id. */
public enum SettingsRoute {
    Today,
    Air,
    Rooms,
    Alerts,
    Overview,
    Pairing,
    SignIn,
    SignUp,
    SignOut,
    Forgot,
    DeleteAccount,
    Privacy,
    AppExperience,
    HomeLocation,
    LocalIntegrations,
    BluetoothPairings,
    RemovedDevices,
    Device,
    Sensor,
    SettingsDevices,
    SettingsDeviceOverview,
    SettingsDeviceControls,
    SettingsDeviceQuietHours,
    SettingsDeviceMaintenance,
    SettingsDeviceIntegrations,
    SettingsDeviceMore;

    public final String id = name().toLowerCase(Locale.ROOT);
}
