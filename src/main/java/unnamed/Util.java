/*
 * Static helpers for the HTTP client: classifying header names, converting seconds to int
 * milliseconds, checking array ranges and searching for delimiters. The private constructor keeps
 * the class from being instantiated.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/** HTTP helpers of the app's client. */
public final class Util {
    private Util() {
    }

    /** Whether a header's value is a credential, to be masked where headers are printed. */
    public static boolean isSensitive(String name) {
        return name.equalsIgnoreCase("Authorization") || name.equalsIgnoreCase("Cookie")
                || name.equalsIgnoreCase("Proxy-Authorization") || name.equalsIgnoreCase("Set-Cookie")
                || name.equalsIgnoreCase("X-Firebase-AppCheck");
    }

    /**
     * Multiplies by 1000 through TimeUnit and rejects results above Integer.MAX_VALUE. For
     * example, 2,147,484 seconds gives 2,147,484,000 ms, which throws.
     */
    public static int secondsToMillis(long seconds) {
        long millis = TimeUnit.SECONDS.toMillis(seconds);
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout too large");
        }
        return (int) millis;
    }

    public static void checkOffsetAndCount(long arrayLength, long offset, long count) {
        // (offset | count) < 0 is true when either value is negative, because OR keeps the sign
        // bit. Writing arrayLength - offset < count avoids the overflow that offset + count could
        // hit. For example, length 10, offset 8, count 3 gives 2 < 3 and throws.
        if ((offset | count) < 0 || offset > arrayLength || arrayLength - offset < count) {
            throw new ArrayIndexOutOfBoundsException("length=" + arrayLength + ", offset=" + offset + ", count=" + count);
        }
    }

    /** The index of the first of delimiters in input[start, end), or end when none is there. */
    public static int delimiterOffset(int start, int end, String input, String delimiters) {
        // Scans left to right, so the earliest match wins. An empty delimiters string, or start >=
        // end, returns end.
        for (int i = start; i < end; i++) {
            if (delimiters.indexOf(input.charAt(i)) >= 0) {
                return i;
            }
        }
        return end;
    }
}
