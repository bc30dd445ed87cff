/*
 * Formats an optional integer temperature with a degree sign, or as -- when it is null, and holds
 * one-minute and one-hour durations.
 */
package unnamed;

import java.time.Duration;

public abstract class TemperatureFormat {
    public static final Duration ONE_MINUTE = Duration.ofSeconds(60L);
    public static final Duration ONE_HOUR = Duration.ofHours(1L);

    public static String formatDegrees(Integer temp) {
        if (temp != null) {
            return HashBuilder.withSuffix(temp.intValue(), "\u00b0");
        }
        return "--";
    }
}
