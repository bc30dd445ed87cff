/*
 * Parses and writes 24-hour times made of an hour and a minute. TIME_PATTERN decides what is
 * valid, parseTime and normalizeTime read its two groups, and formatTime writes zero-padded text.
 */
package unnamed;

import java.util.Arrays;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public abstract class TimeFormatUtils {
    /**
     * The hour is 0 to 23 with an optional leading zero; the minute is exactly two digits, 00 to
     * 59. "9:05" and "23:59" match; "24:00" and "9:5" do not.
     */
    public static final Regex TIME_PATTERN = new Regex("^([01]?\\d|2[0-3]):([0-5]\\d)$");

    /** The times' pattern, as formatTime writes them. */
    public static final java.time.format.DateTimeFormatter formatter = java.time.format.DateTimeFormatter.ofPattern("HH:mm");

    /** The hour and minute of a time written as H:MM or HH:MM; null for anything else. */
    public static PairValue parse(String str) {
        ErrorCodeEntry time = str == null ? null : parseTime(str);
        return time == null ? null : new PairValue(time.first, time.second);
    }

    public static String format(int hour, int minute) {
        return formatTime(hour, minute);
    }

    public static String formatTime(int hour, int minute) {
        // Pads each part to two digits without range checks: (7, 5) gives "07:05".
        return String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(hour), Integer.valueOf(minute)}, 2));
    }

    public static String normalizeTime(String str) {
        MatchResult matchEntire = TIME_PATTERN.matchEntire(str);
        if (matchEntire == null) {
            return null;
        }
        // The regex groups hold only digits, so parseInt cannot fail here; "7:30" becomes "07:30".
        return formatTime(Integer.parseInt((String) matchEntire.getGroupValues().get(1)), Integer.parseInt((String) matchEntire.getGroupValues().get(2)));
    }

    public static ErrorCodeEntry parseTime(String str) {
        MatchResult matchEntire = TIME_PATTERN.matchEntire(str);
        if (matchEntire == null) {
            return null;
        }
        Integer hours = Integer.parseInt((String) matchEntire.getGroupValues().get(1));
        Integer minutes = Integer.parseInt((String) matchEntire.getGroupValues().get(2));
        return new ErrorCodeEntry(hours, minutes);
    }
}
