/*
 * routeScreen passes every argument unchanged to FloatChecks.SettingsRoute, adapting navigate
 * through a reference to its invoke. placeholder composes two texts, one after the other.
 */
package unnamed;

import com.caldevik.app.R;

/**
 * The Java name of the settings routes' dispatcher: routeScreen is FloatChecks.SettingsRoute (the overview, the account pages,
 * the devices' pages ...); placeholder is what a route whose page no file holds shows: its name with a note that the screen is not
 * in this build.
 */
public abstract class PlaceholderScreens {
    public static void routeScreen(SettingsRoute route, MobileBootResponse boot, AuthStatus auth, AccountRepository homeService, String argument, Action2 navigate,
            Composer composer, int changed, int defaults) {
        FloatChecks.SettingsRoute(route, boot, auth, homeService, argument, navigate::invoke, composer, changed, defaults);
    }

    static void placeholder(SettingsRoute route, Composer composer) {
        // The regex inserts a space wherever a lowercase letter is followed by a capital, so
        // "DeviceDetails" becomes "Device Details". A run of capitals is not split, so "ABTest"
        // stays as it is.
        ScreenSupport.text(route.name().replaceAll("(?<=[a-z])(?=[A-Z])", " "), composer);
        // The note comes from a string resource with no format arguments.
        ScreenSupport.text(R.string.nav_placeholder, new Object[0], composer);
    }
}
