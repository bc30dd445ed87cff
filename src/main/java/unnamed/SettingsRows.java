package unnamed;

/** The notification settings' page header and sections under the names the page calls (SettingsComponents draws them). */
public abstract class SettingsRows {
    public static void pageHeader(String title, String subtitle, Composer composer, int changed) {
        SettingsComponents.HeaderSection(title, subtitle, composer, changed);
    }

    public static void section(String title, MemoizedLambda content, Composer composer, int changed) {
        SettingsComponents.Section(title, content, composer, changed);
    }
}
