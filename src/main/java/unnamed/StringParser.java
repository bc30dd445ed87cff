/*
 * Thin static wrappers over Kotlin's number parsing and prefix tests, plus UTF-8 encoding and
 * null-aware equality. Several methods are aliases: parseIntOrNull, parseInt and toIntOrNull all
 * return null instead of throwing on bad input, and toUtf8Bytes and toBytes encode the same way.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

import kotlin.text.StringsKt;

/** Number and prefix parsing shared by the app's classes. */
public final class StringParser {
    private StringParser() {
    }

    /** The decimal int in the string, or null when it is not one (or overflows). */
    public static Integer parseIntOrNull(String value) {
        return StringsKt.toIntOrNull(value);
    }

    /**
     * Returns null rather than throwing when the text is not a decimal int.
     */
    public static Integer parseInt(String value) {
        return StringsKt.toIntOrNull(value);
    }

    public static Integer toIntOrNull(String value) {
        return StringsKt.toIntOrNull(value);
    }

    public static byte[] toUtf8Bytes(String value) {
        return value.getBytes(StandardCharsets.UTF_8);
    }

    public static boolean startsWithIgnoreCase(String value, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(value, prefix, ignoreCase);
    }

    /**
     * Null when the text is not a decimal long or does not fit in one.
     */
    public static Long toLongOrNull(String value) {
        return StringsKt.toLongOrNull(value);
    }

    public static byte[] toBytes(String value) {
        return value.getBytes(StandardCharsets.UTF_8);
    }

    public static boolean matchesIgnoreCase(String a, String b) {
        // Two nulls match, but a null never matches a non-null: (null, "a") is false.
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    public static boolean textEquals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /** Whether value holds prefix at startIndex. */
    public static boolean startsWithAt(int startIndex, String value, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(value, prefix, startIndex, ignoreCase);
    }
}
