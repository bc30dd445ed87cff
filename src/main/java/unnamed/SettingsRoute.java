package unnamed;

import java.util.Locale;

/** The app's screens, each with its route id, in the order that NavigationScreensKt.renderScreen dispatches on. */
public enum SettingsRoute {
    Today,
    Rooms,
    Air,
    Settings,
    Alerts,
    Device,
    Overview,
    SignIn,
    SignUp,
    SignOut,
    Forgot,
    DeleteAccount,
    Pairing,
    Privacy,
    AppExperience,
    HomeLocation,
    LocalIntegrations,
    RemovedDevices,
    SettingsDevices,
    SettingsDeviceOverview,
    SettingsDeviceControls,
    SettingsDeviceQuietHours,
    SettingsDeviceMaintenance,
    SettingsDeviceIntegrations,
    SettingsDeviceMore,
    BluetoothPairings,
    Sensor,
    Episode;

    public final String id = name().toLowerCase(Locale.ROOT);
}
