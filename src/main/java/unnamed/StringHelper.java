/*
 * Static wrappers that let Java call Kotlin's split, trim and isBlank, plus a take-like abbreviate
 * written out in Java.
 */
package unnamed;

/** String helpers (Kotlin's text functions for Java callers). */
public abstract class StringHelper {
    /** The parts of text between the delimiters, at most limit of them (Kotlin's split; 0 for no limit). */
    public static java.util.List split(String text, String[] delimiters, int limit) {
        // ignoreCase is fixed to false, so delimiters must match exactly.
        return kotlin.text.StringsKt.split(text, delimiters, false, limit);
    }

    /** The first count characters of text, or all of it when shorter (Kotlin's take). */
    public static String abbreviate(int count, String text) {
        // Like Kotlin's take, a negative count is rejected rather than treated as zero.
        if (count < 0) {
            throw new IllegalArgumentException("Requested character count " + count + " is less than zero.");
        }
        // Math.min keeps the end in range: count 10 on "abc" returns all three characters, and
        // count 2 returns "ab".
        return text.substring(0, Math.min(count, text.length()));
    }

    /** The text without its leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    /** StringChecks.isBlank, under the name some actions call it by. */
    public static boolean isBlank(String text) {
        return StringChecks.isBlank(text);
    }
}
