/*
 * Forwards each call unchanged to the inherited MessageRenderer helper: showTitle to sectionTitle,
 * showRow to metricRow and formatNumber to formatWhole, with the same composer and changed flags.
 */
package unnamed;

/** A card's section title and metric rows under the names the air reference card gives them (see MessageRenderer). */
public abstract class CoordinateUtils extends MessageRenderer {
    public static void showTitle(String text, Composer composer, int changed) {
        sectionTitle(text, composer, changed);
    }

    public static void showRow(String title, String value, String detail, long color, Modifier modifier, Composer composer, int changed) {
        metricRow(title, value, detail, color, modifier, composer, changed);
    }

    public static String formatNumber(double value) {
        return formatWhole(value);
    }
}
