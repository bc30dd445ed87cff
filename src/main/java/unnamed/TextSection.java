/*
 * Static helpers that pass card text to LayoutNodes.EyebrowLabel,
 * SettingsComponents.SettingsItemCard and FloatChecks.deviceDisplayName.
 */
package unnamed;

/** Texts of the app's cards, under the name some screens call them by. */
public final class TextSection {
    private TextSection() {
    }

    /** A card's eyebrow (LayoutNodes.EyebrowLabel) in color. */
    public static void renderMessage(String text, long color, Composer composer, int changed, int defaults) {
        // changed and defaults go through unchanged.
        LayoutNodes.EyebrowLabel(text, color, composer, changed, defaults);
    }

    /** The removed devices' rows: a row (SettingsComponents' item card) with its icon, title, subtitle and action label. */
    public static void w(ImageVectorRef icon, String title, String subtitle, String action, long color, Modifier modifier, Composer composer, int changed, int defaults) {
        // A null modifier becomes Modifier.INSTANCE; the card always gets false and 0, 0 for its
        // remaining arguments.
        SettingsComponents.SettingsItemCard(icon, title, subtitle, action, false, modifier == null ? Modifier.INSTANCE : modifier, composer, 0, 0);
    }

    /** A removed device's title (deviceDisplayName): its name, else its serial number, else its id. */
    public static String F(RemovedDevice device, Composer composer) {
        // Delegates entirely, so the order of fallbacks lives in deviceDisplayName.
        return FloatChecks.deviceDisplayName(device, composer);
    }
}
