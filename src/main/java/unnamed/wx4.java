package unnamed;

/** Two settings pages under the short name some screens use: h, the home's location; b, the settings dispatcher's route 25, held nowhere. */
public abstract class wx4 {
    public static void h(AccountRepository actions, Composer composer, int changed) {
        HomeLocationScreenKt.HomeLocationScreen(actions, composer, changed);
    }

    /** Route 25's page (the Overview route here), which no file holds or describes: the placeholder. */
    public static void b(Object source, Object unused, Composer composer, int changed) {
        PlaceholderScreens.placeholder(SettingsRoute.Overview, composer);
    }
}
