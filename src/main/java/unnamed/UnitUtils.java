/*
 * Converts Celsius readings for display, choosing Celsius or Fahrenheit from a unit name or, when
 * the name does not decide it, from the default locale's country.
 */
package unnamed;

import java.util.Locale;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.math.MathKt;

public abstract class UnitUtils {

    public static final Set FAHRENHEIT_COUNTRIES;

    public static int toDisplayTemperature(double celsius, String units) {
        // Both branches round with roundToInt, which rounds halves up. 21.5 °C becomes 70.7 °F and
        // shows as 71 when not metric, or as 22 when metric.
        return !isMetric(units) ? MathKt.roundToInt(celsius * 9.0 / 5.0 + 32.0) : MathKt.roundToInt(celsius);
    }

    public static String formatTemperature(double celsius, String units) {
        int rounded;
        String suffix;
        if (!isMetric(units)) {
            rounded = MathKt.roundToInt(celsius * 9.0 / 5.0 + 32.0);
            suffix = "°F";
        } else {
            rounded = MathKt.roundToInt(celsius);
            suffix = "°C";
        }

        return HashBuilder.withSuffix(rounded, suffix);
    }

    // Falls back to the default locale's country when the unit name is missing or not recognised.
    public static boolean isMetric(String units) {
        String normalized;
        if (units != null) {
            // Locale.ROOT keeps the lowercasing independent of the device locale, so "IMPERIAL"
            // and "Celsius" match their cases everywhere.
            normalized = units.toLowerCase(Locale.ROOT);
        } else {
            normalized = null;
        }

        if (normalized != null) {
            switch (normalized) {
                case "metric":
                    return true;
                case "imperial":
                    return false;
                case "fahrenheit":
                    return false;
                case "c":
                    return true;
                case "f":
                    return false;
                case "celsius":
                    return true;
                default:
                    break;
            }
        }

        String country = Locale.getDefault().getCountry();
        // When no unit name matches, the country codes US, LR and MM give Fahrenheit and every
        // other country gives Celsius.
        return !FAHRENHEIT_COUNTRIES.contains(country);
    }

    static {
        FAHRENHEIT_COUNTRIES = SetsKt.setOf(new String[]{"US", "LR", "MM"});
    }

    /** The unit names that isMetric knows. */
    public static final java.util.Set KNOWN_UNITS = java.util.Set.of("metric", "imperial", "fahrenheit", "c", "f", "celsius");
}
