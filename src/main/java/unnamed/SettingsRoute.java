/*
 * Lists the app's screens. Each constant's id is its name lower-cased with Locale.ROOT, so
 * SettingsDeviceQuietHours gives settingsdevicequiethours whatever the phone's locale.
 */
package unnamed;

import java.util.Locale;

/**
 * The app's screens, each with its route id, in the order that NavigationScreensKt.renderScreen and FloatChecks.SettingsRoute
 * dispatch on (the settings routes as SettingsComponents.settingsRoutes lists them; Overview is its dispatcher's 25, a page held nowhere).
 */
public enum SettingsRoute {
    Today,
    Rooms,
    Air,
    Settings,
    SettingsDevices,
    Device,
    SettingsDeviceOverview,
    SettingsDeviceControls,
    SettingsDeviceQuietHours,
    SettingsDeviceMore,
    SettingsDeviceMaintenance,
    SettingsDeviceIntegrations,
    Pairing,
    SignIn,
    SignUp,
    Forgot,
    Privacy,
    DeleteAccount,
    SignOut,
    LocalIntegrations,
    AppExperience,
    Alerts,
    HomeLocation,
    RemovedDevices,
    BluetoothPairings,
    Overview,
    Sensor,
    Episode;

    /**
     * Adding or moving a constant shifts the ordinals of all later constants, and with them the
     * dispatch order.
     */
    public final String id = name().toLowerCase(Locale.ROOT);
}
