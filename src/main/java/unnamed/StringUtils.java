/*
 * Static string helpers: most forward to Kotlin's StringsKt for Java callers, while trimTrailing,
 * regionMatchesImpl and the index helpers are written out here. The index helpers take a mask
 * marking which arguments fall back to defaults. isBlank and replaceFirst handle a null string
 * themselves.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import kotlin.text.StringsKt;

/** String helpers shared by the app's classes (Kotlin's text functions for Java callers). */
public final class StringUtils {
    private StringUtils() {
    }

    /** The string without leading and trailing whitespace. */
    public static CharSequence trim(String value) {
        return StringsKt.trim((CharSequence) value);
    }

    /** The name as typed, trimmed, with each run of whitespace inside it one space. */
    public static CharSequence normalize(String value) {
        // Because trimming comes first, the ends lose their whitespace entirely rather than
        // keeping one space: "  a \t b " becomes "a b".
        return trim(value).toString().replaceAll("\\s+", " ");
    }

    /** True when the string is null, empty or only whitespace (LocationSuggestion's label parts may be null). */
    public static boolean isBlank(String value) {
        return value == null || StringsKt.isBlank(value);
    }

    public static boolean containsChar(String chars, char c) {
        return chars.indexOf(c) >= 0;
    }

    /** Index of c at or after start, or -1; mask marks the arguments left at their defaults. */
    public static int indexOfChar(String value, char c, int start, int mask) {
        // When bit 2 is set, start is ignored and the search begins at 0; start 5 with mask 2
        // searches from 0.
        return value.indexOf(c, (mask & 2) != 0 ? 0 : start);
    }

    /** Index of str in text at or after start, or -1; mask marks the arguments left at their defaults (2 start, 4 ignoreCase). */
    public static int indexOf(CharSequence text, String str, int start, boolean ignoreCase, int mask) {
        // ignoreCase counts only while bit 4 is clear; with bit 4 set the search is case-sensitive
        // whatever ignoreCase says.
        return StringsKt.indexOf(text, str, (mask & 2) != 0 ? 0 : start, (mask & 4) == 0 && ignoreCase);
    }

    /** Whether length chars of a from aOffset equal those of b from bOffset (both ranges in bounds). */
    public static boolean regionMatchesImpl(String a, int aOffset, CharSequence b, int bOffset, int length, boolean ignoreCase) {
        // A negative offset, or a range running past either end, returns false instead of
        // throwing: aOffset 3 with length 2 on a four-character a fails because 3 > 4 - 2.
        if (bOffset < 0 || aOffset < 0 || aOffset > a.length() - length || bOffset > b.length() - length) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            // Characters are compared one by one, case-insensitively when ignoreCase is set;
            // length 0 matches without comparing anything.
            if (!kotlin.text.CharsKt.equals(a.charAt(aOffset + i), b.charAt(bOffset + i), ignoreCase)) {
                return false;
            }
        }
        return true;
    }

    /** The part before the first delimiter, or the whole string without one. */
    public static String substringBefore(String value, char delimiter) {
        // The third argument is what comes back when the delimiter is absent, here the whole
        // value.
        return StringsKt.substringBefore(value, delimiter, value);
    }

    public static List<String> split(String value, char[] delimiters) {
        // Kotlin receives a copy of the delimiter array; ignoreCase is false and limit 0 means no
        // cap on parts.
        return StringsKt.split(value, Arrays.copyOf(delimiters, delimiters.length), false, 0);
    }

    /** The value without the prefix when it starts with it, else the value. */
    public static String removePrefix(String value, String prefix) {
        return StringsKt.removePrefix(value, prefix);
    }

    /** Splits text at the delimiters into at most limit parts (0: no limit). */
    public static List<String> split(CharSequence text, String[] delimiters, int limit) {
        return StringsKt.split(text, delimiters, false, limit);
    }

    /** The value without the given character at its end, however many times it repeats there. */
    public static String trimTrailing(String value, char c) {
        int end = value.length();
        // The end > 0 test stops at the start, so a value made only of c comes back empty, while
        // "a//" with '/' gives "a".
        while (end > 0 && value.charAt(end - 1) == c) {
            end--;
        }
        return value.substring(0, end);
    }

    /** The version label joined with its build suffix, e.g. 1.0.3-debug. */
    public static String applySuffix(String version, String suffix) {
        return version + suffix;
    }

    /** The template with its first %s replaced by value; null without a template. */
    public static String replaceFirst(String template, String value) {
        // quoteReplacement makes $ and \ in value literal rather than group references. Only the
        // first %s changes: "%s of %s" with "3" gives "3 of %s".
        return template == null ? null : template.replaceFirst("%s", java.util.regex.Matcher.quoteReplacement(value));
    }

    /** The string's lines, split at \r\n, \n or \r. */
    public static List<String> splitLines(String value) {
        return StringsKt.lines(value);
    }

    /** The last n characters of the string (all of it when shorter). */
    public static String takeLast(int n, String value) {
        // Takes the count first, the reverse of StringsKt.takeLast's argument order.
        return StringsKt.takeLast(value, n);
    }
}
