/*
 * Static pass-throughs: each method forwards its arguments unchanged to a single
 * SettingsComponents call, so subclasses such as SettingsLayout expose the same header, divider,
 * row and section calls.
 */
package unnamed;

/** The notification settings' page header and sections under the names the page calls (SettingsComponents draws them). */
public abstract class SettingsRows {
    public static void pageHeader(String title, String subtitle, Composer composer, int changed) {
        SettingsComponents.HeaderSection(title, subtitle, composer, changed);
    }

    /**
     * Unlike the other methods, this one takes changed before composer, matching
     * SettingsComponents.divider.
     */
    public static void divider(int changed, Composer composer) {
        SettingsComponents.divider(changed, composer);
    }

    /** A row of an icon, title, subtitle and its value, without a click. */
    public static void infoRow(ImageVectorRef icon, String title, String subtitle, String value, Composer composer, int changed) {
        SettingsComponents.SimpleRow(icon, title, subtitle, value, composer, changed);
    }

    public static void section(String title, MemoizedLambda content, Composer composer, int changed) {
        SettingsComponents.Section(title, content, composer, changed);
    }
}
