/*
 * Null-tolerant string tests that forward to Kotlin's text functions for Java callers; contains
 * returns false for a null value before reaching Kotlin.
 */
package unnamed;

public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isBlank(String value) {
        return kotlin.text.StringsKt.isBlank(value);
    }

    /** Whether value holds part; a null value holds nothing. */
    public static boolean contains(String value, String part, boolean ignoreCase) {
        return value != null && kotlin.text.StringsKt.contains(value, part, ignoreCase);
    }
}
