/*
 * Formats instants as short localized times for a given locale and zone. It also keeps an
 * abbreviated weekday formatter built with the same locale and zone.
 */
package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Locale;

public final class LocalizedTimeFormat {
    public final DateTimeFormatter timeFormatter;
    public final DateTimeFormatter dayFormatter;

    public LocalizedTimeFormat(Locale locale, ZoneId zone) {

        // The zone is required because an Instant has no zone of its own, and formatting it
        // without one throws.
        DateTimeFormatter timePattern = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
                .withLocale(locale)
                .withZone(zone);
        timePattern.getClass();
        this.timeFormatter = timePattern;
        DateTimeFormatter abbrevWeek = DateTimeFormatter.ofPattern("EEE", locale)
                .withZone(zone);
        abbrevWeek.getClass();
        this.dayFormatter = abbrevWeek;
    }

    public final String formatTime(Instant instant) {
        instant.getClass();

        // Uses only the time formatter; the weekday formatter is not consulted here.
        String formatted = this.timeFormatter.format(instant);
        formatted.getClass();

        return formatted;
    }
}
