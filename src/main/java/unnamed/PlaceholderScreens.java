package unnamed;

import com.caldevik.app.R;

/**
 * The screens of the routes that the navigation names without a screen of their own: Settings
 * (the account, the devices, pairing, signing out, the settings rows and the about card), Alerts (the notification settings page), AppExperience (haptics and reduced motion),
 * SignIn and SignUp (the sign-in screen), Privacy (the privacy page), RemovedDevices (the removed sensors), HomeLocation
 * (the home's location), Forgot (the password-reset form), SignOut (the sign-out page), DeleteAccount
 * (the deletion page), the devices' settings routes (DeviceSettingsPages) and,
 * for the others, the route's name with
 * a note that the screen is not in this build.
 */
public abstract class PlaceholderScreens {
    public static void routeScreen(SettingsRoute route, MobileBootResponse boot, AuthStatus auth, AccountRepository homeService, String argument, Action2 navigate,
            Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(1588360520 + route.ordinal());
        if (route == SettingsRoute.Settings) {
            ScreenSupport.text(R.string.nav_settings_title, new Object[0], composer);
            if (auth instanceof SignedInAuth) {
                ScreenSupport.text(R.string.nav_settings_account, new Object[]{((SignedInAuth) auth).account}, composer);
            } else {
                ScreenSupport.text(R.string.nav_signed_out, new Object[0], composer);
            }
            // The first commit's settings row (SettingsScreens) of the home's sensors; the phone's Bluetooth pairings are SettingsRowLambda's row.
            int deviceCount = ScreenSupport.devices(boot).size();
            SettingsScreens.ToggleRow(SensorIcons.getFilledSensors(), StringResources.stringResource(R.string.nav_settings_devices, new Object[]{deviceCount}, composer),
                    StringResources.stringResource(R.string.nav_settings_devices_copy, new Object[0], composer), StringResolver.stringResource(R.string.dsf_open, composer),
                    deviceCount > 0, () -> navigate.invoke(SettingsRoute.SettingsDevices, null), composer, 0);
            ScreenSupport.button(StringResources.stringResource(R.string.nav_sign_out, new Object[0], composer), () -> MiscScreens.signOut(homeService), composer);
            // The first commit's settings sections: notifications, deleting the account, and the devices' rows.
            ComposableFunction open = (target, argument2) -> navigate.invoke(target, argument2);
            SettingsComponents.ContentCard(ComposableLambdaFactory.rememberComposableLambda(-1437020516, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> {
                for (int kind = 0; kind < 3; kind++) {
                    new SettingsRowLambda(kind, open).invoke(ColumnScopeHolder.INSTANCE, c, 0);
                }
                return kotlin.Unit.INSTANCE;
            }, composer), composer, 0);
            // The first commit's support and privacy section (SettingsOverview's j6 13): its privacy row (ComposableBlock 13) opens the
            // Privacy route; its support row, whose address is valued nowhere, stays out.
            BinaryCallback privacy = (target, argument2) -> navigate.invoke(target, argument2);
            pz4.n(StringResolver.stringResource(R.string.settings_section_support_privacy, composer),
                    ComposableLambdaFactory.rememberComposableLambda(-1234211976, new ComposableBlock(13, null, privacy), composer), composer, 48);
            // The about card: the app's version, as the first commit's settings content shows it.
            SettingsComponents.ContentCard(ComposableLambdaFactory.rememberComposableLambda(-1437020515, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> {
                SettingsComponents.AboutSection(StringUtils.applySuffix("1.0.3", "-debug"), (Composer) c, 0);
                return kotlin.Unit.INSTANCE;
            }, composer), composer, 0);
        } else if (route == SettingsRoute.Alerts) {
            // The notifications row's route: the first commit's notification settings page.
            NotificationPageKt.NotificationPageContent(homeService, composer, 0);
        } else if (route == SettingsRoute.AppExperience) {
            // The first commit's app experience page: the haptics and reduced-motion toggles, then the alerts row.
            CommonUi.SettingsAppExperienceSection((target, argument2) -> navigate.invoke(target, argument2), composer, 0);
        } else if (route == SettingsRoute.SignIn || route == SettingsRoute.SignUp) {
            // The first commit's sign-in screen (FloatChecks.kt's SignInScreen), starting in sign-up mode for SignUp.
            FloatChecks.SignInScreen(homeService, navigate::invoke, route == SettingsRoute.SignUp, composer, 0, 0);
        } else if (route == SettingsRoute.Forgot) {
            // The first commit's password-reset page: its title, then the reset form (PasswordResetContent's body 0).
            FloatChecks.ForgotPasswordScreen(homeService, navigate::invoke, composer, 0);
        } else if (route == SettingsRoute.SignOut) {
            // The first commit's sign-out page: the account, then the sign-out button.
            FloatChecks.SignOutScreen(auth, homeService, composer, 0);
        } else if (route == SettingsRoute.Privacy) {
            // The first commit's privacy page: its account-removal section (the delete-account row).
            FloatChecks.PrivacyScreen(navigate::invoke, composer, 0);
        } else if (route == SettingsRoute.HomeLocation) {
            // The home-location page (the first commit's wx4.h, held nowhere), on its view model SearchViewModel.
            HomeLocationScreenKt.HomeLocationScreen(homeService, composer, 0);
        } else if (route == SettingsRoute.RemovedDevices) {
            // The first commit's removed devices' page: the removed sensors, their claim locks' release, their history.
            FloatChecks.DeviceArchiveScreen(homeService, composer, 0);
        } else if (route == SettingsRoute.DeleteAccount) {
            // The first commit's deletion page: the password (unless the account has none), the confirmation, the delete button.
            FloatChecks.DeleteAccountScreen(homeService, composer, 0);
        } else if (!DeviceSettingsPages.devicePage(route, boot, homeService, argument, navigate, composer)) {
            ScreenSupport.text(route.name().replaceAll("(?<=[a-z])(?=[A-Z])", " "), composer);
            ScreenSupport.text(R.string.nav_placeholder, new Object[0], composer);
        }
        composer.endGroup(false);
    }
}
