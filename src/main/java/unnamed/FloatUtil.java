/*
 * String and error helpers. Several build messages by joining a prefix with ints, some only
 * forward to another helper, noMatchingBranch closes a composer group before handing back an
 * exception, and describe maps a one-based number to a Gson JsonToken name.
 */
package unnamed;

public final class FloatUtil {
    private FloatUtil() {
    }

    /** The prefix followed by the number, as in "widget_3". */
    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }

    /** The prefix, then the first number, the separator and the second, as in "Index > length: 5, 4". */
    public static String withInts(int first, int second, String prefix, String separator) {
        return prefix + first + separator + second;
    }

    /** The exception for a state that a call needs and does not find, for the caller to throw. */
    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    /**
     * Gives exactly what withPrefix gives for the same arguments.
     */
    public static String withInt(int value, String prefix) {
        return withPrefix(value, prefix);
    }

    /**
     * With "(" and ")" around 7 it gives "(7)"; a null prefix or suffix prints as "null".
     */
    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * Forwards to withPrefix, so withInt and prefixed always agree.
     */
    public static String prefixed(int value, String prefix) {
        return withPrefix(value, prefix);
    }

    /**
     * Forwards to surround with the same argument order.
     */
    public static String format(int value, String prefix, String suffix) {
        return surround(value, prefix, suffix);
    }

    /** Appends the three parts to the builder and returns its whole text. */
    public static String buildWith(StringBuilder builder, String first, String second, String third) {
        return builder.append(first).append(second).append(third).toString();
    }

    /** A toString's end: the last field's value, then the closing suffix. */
    public static String appendWithSuffix(StringBuilder builder, boolean value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /**
     * A composable when that no branch matched: its group (key, closed as isNode says) is left
     * balanced, and the error is returned for the caller to throw.
     */
    public static RuntimeException noMatchingBranch(Composer composer, int key, boolean isNode) {
        composer.startReplaceableGroup(key);
        composer.endGroup(isNode);
        return new kotlin.NoWhenBranchMatchedException();
    }

    public static RuntimeException unexpectedGroup(Composer composer, int key, boolean isNode) {
        // Same as noMatchingBranch with the same key and flag.
        return noMatchingBranch(composer, key, isNode);
    }

    /** hash with the value's hash folded in, then multiplied. */
    public static int hashFloat(float value, int hash, int factor) {
        // Float.hashCode uses the float's bits, so 0.0f and -0.0f hash differently; the
        // multiplication can overflow and wraps silently.
        return (hash + Float.hashCode(value)) * factor;
    }
    /** A reader's token number by its name (BEGIN_ARRAY for 1). */
    public static String describe(int token) {
        // A token of 0, a negative token or one past the last constant throws
        // ArrayIndexOutOfBoundsException, and the result is the enum constant's name rather than
        // display text.
        return com.google.gson.stream.JsonToken.values()[token - 1].name();
    }
    /**
     * Forwards to describe.
     */
    public static String tokenName(int token) {
        return describe(token);
    }
}
