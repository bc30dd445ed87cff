/*
 * Sends a device settings section to DeviceSettingsPages.devicePage and shows the placeholder only
 * when that call returns false.
 */
package unnamed;

public final class DeviceSettingsSections {
    private DeviceSettingsSections() {
    }

    /**
     * A device's settings section (the settings dispatcher's routes 6 to 11): the page of section's route for the device whose id is
     * argument (DeviceSettingsPages.devicePage), or, for the sections that no file holds (its controls and integrations), the placeholder.
     */
    public static void sectionPage(ColumnScope column, bb1 section, String argument, HomeModel state, MobileBootResponse boot, AccountRepository actions,
            kotlin.jvm.functions.Function2 onNavigate, Composer composer, int changed) {
        // The same section.f value is checked by devicePage and passed to the placeholder.
        // onNavigate is adapted by method reference.
        if (!DeviceSettingsPages.devicePage(section.f, boot, actions, argument, onNavigate::invoke, composer)) {
            PlaceholderScreens.placeholder(section.f, composer);
        }
    }
}
