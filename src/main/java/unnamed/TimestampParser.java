/*
 * Turns timestamp text into an Instant, or null when the text is null, blank or matches none of
 * three accepted forms. Each parse attempt's exception becomes a Failure and then null, which
 * moves parsing on to the next form.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.temporal.ChronoField;

public abstract class TimestampParser {
    public static final Json lazyFormatter;
    public static final DateTimeFormatter FORMATTER;

    static {
        lazyFormatter = GeometryUtils.lazy(new ToggleCallbackLambda(21));
        // Matches a date, a space, then a time to the second, optionally followed by a decimal
        // point and 1 to 9 fraction digits. Text parsed with this formatter has no zone and is
        // read as UTC.
        FORMATTER = new DateTimeFormatterBuilder().appendPattern("yyyy-MM-dd HH:mm:ss").optionalStart().appendFraction(ChronoField.NANO_OF_SECOND, 1, 9, true).optionalEnd().toFormatter();
    }

    // Tries ISO instant, then ISO offset date-time, then the local UTC pattern
    public static Instant parseInstant(String input) {
        String str = null;
        if (input != null) {
            // Surrounding whitespace is trimmed first, and null and empty input both return null
            // before any parse.
            str = StringsKt.trim(input).toString();
        }
        if (str == null) {
            str = "";
        }
        if (str.length() == 0) {
            return null;
        }
        Object parsed;
        try {
            parsed = Instant.parse(str);
        } catch (Throwable e) {
            parsed = new Failure(e);
        }
        Instant instant = (Instant) (parsed instanceof Failure ? null : parsed);
        if (instant == null) {
            Object parsedOffset;
            try {
                // Reached only when the plain instant parse yields null.
                parsedOffset = OffsetDateTime.parse(str, DateTimeFormatter.ISO_OFFSET_DATE_TIME).toInstant();
            } catch (Throwable e2) {
                parsedOffset = new Failure(e2);
            }
            instant = (Instant) (parsedOffset instanceof Failure ? null : parsedOffset);
            if (instant == null) {
                Object parsedLocal;
                try {
                    parsedLocal = LocalDateTime.parse(str, FORMATTER).toInstant(ZoneOffset.UTC);
                } catch (Throwable e3) {
                    parsedLocal = new Failure(e3);
                }
                // A null here, after all three forms have failed, is what the method returns.
                instant = (Instant) (parsedLocal instanceof Failure ? null : parsedLocal);
            }
        }
        return instant;
    }
}
