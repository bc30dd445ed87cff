/*
 * Static string and hash steps for generated toString and hashCode code, and for building keys and
 * request paths. Unlike HashBuilder, the hash steps here take the value first and the running hash
 * second, then return (hash + valueHash) * factor, so keep the argument order in mind when moving
 * between the two classes. The Composer methods at the end only return an exception for an
 * unmatched branch, and the caller must throw it.
 */
package unnamed;

public final class HashCombine {
    private HashCombine() {
    }

    /** A Gson token's name. */
    public static String tokenName(com.google.gson.stream.JsonToken token) {
        return token.name();
    }

    /** Appends the last field's label and value and the closing text, and returns the whole. */
    public static String appendTail(StringBuilder sb, String label, Object value, String end) {
        // Example: with sb holding "X(a=1", appendTail(sb, ", b=", 2, ")") returns "X(a=1, b=2)".
        sb.append(label);
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** prefix + id + suffix, as in /v1/mobile/devices/12/history. */
    public static String pathWithId(int id, String prefix, String suffix) {
        return prefix + id + suffix;
    }

    public static String pathPrefix(int id, String prefix) {
        return prefix + id;
    }

    /** Appends the last value and the closing text, and returns the whole. */
    public static String finish(StringBuilder sb, Object value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** A value's text between a prefix and a suffix, as a wrapped id prints. */
    public static String wrap(Object value, String prefix, String end) {
        return prefix + value + end;
    }

    /** prefix + value + end, as a one-field toString prints. */
    public static String concat(int value, String prefix, String end) {
        return prefix + value + end;
    }

    public static String describe(int value, String prefix, String end) {
        return concat(value, prefix, end);
    }

    /** Appends the last value and the closing character to a toString under way. */
    public static String appendClosing(StringBuilder sb, String value, char end) {
        // StringBuilder.append(char) adds the character itself, so an end of ')' closes the text
        // rather than adding a number.
        return sb.append(value).append(end).toString();
    }

    public static String concat(String prefix, Object value, String label, Object next, String end) {
        return prefix + value + label + next + end;
    }

    /** Adds the value's hash to the running hash, then multiplies by the factor. */
    public static int combine(int value, int hash, int factor) {
        // Integer.hashCode returns the value itself, so combine(5, 0, 31) is 155.
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static int mixInt(int value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static int mixFloat(float value, int hash, int factor) {
        // Float.hashCode works from the float's bit pattern, so 0.0f and -0.0f hash differently
        // while every NaN hashes alike.
        return (hash + Float.hashCode(value)) * factor;
    }

    public static int floatHash(float value, int hash, int factor) {
        return mixFloat(value, hash, factor);
    }

    public static int combine(long value, int hash, int factor) {
        // Long.hashCode folds the high 32 bits into the low ones by XOR, so 1L and 1L << 32 both
        // add 1.
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int combine(Object value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    /** An id under its kind's prefix, such as "o:5": prefixed under the name StatusEvaluator gives it. */
    public static String combine(int id, String prefix) {
        // An int id with a String prefix picks this overload instead of a hash step, and the
        // result is plain concatenation.
        return prefixed(id, prefix);
    }

    /** Adds the value's hash (0 for null) to the running hash, then multiplies by the factor. */
    public static int addHash(Object value, int hash, int factor) {
        return combine(value, hash, factor);
    }

    public static String format(int id, String prefix, String suffix) {
        return prefix + id + suffix;
    }

    /** The prefix followed by the value, as a key prints. */
    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }

    /** Appends the last two values with the label between them and the closing text. */
    public static String finish(StringBuilder sb, Object value, String label, Object last, String end) {
        sb.append(value);
        sb.append(label);
        // The last value and the end go through the three-argument finish, which produces the
        // final string.
        return finish(sb, last, end);
    }

    /** A builder holding prefix, first, label, second and the next label, as a toString begins. */
    public static StringBuilder start(int first, int second, String prefix, String label, String nextLabel) {
        // Example: start(1, 2, "P(x=", ", y=", ", ") gives "P(x=1, y=2, ".
        return new StringBuilder(prefix).append(first).append(label).append(second).append(nextLabel);
    }

    public static String formatMessage(int value, String prefix, String suffix) {
        return format(value, prefix, suffix);
    }

    /** Appends the color's text and the next label. */
    public static void appendColor(long color, StringBuilder sb, String label) {
        StringBuilders.appendColor(color, sb, label);
    }

    public static int combineFloat(float value, int hash, int factor) {
        return mixFloat(value, hash, factor);
    }

    public static int combineInt(int value, int hash, int factor) {
        return mixInt(value, hash, factor);
    }

    /** A range's message as far as its end: first, start, middle, end, then last. */
    public static StringBuilder rangeMessage(int start, int end, String first, String middle, String last) {
        return Diagnostics.limitMessage(start, end, first, middle, last);
    }

    /** A when inside a composable that no branch matched: closes the branch's group of key and gives the error to throw. */
    public static RuntimeException branchError(Composer composer, int key, boolean isNode) {
        // invalidState and unexpectedBranch both end here, so all three produce the same exception
        // from Diagnostics.unexpectedBranch.
        return Diagnostics.unexpectedBranch(composer, key, isNode);
    }

    public static RuntimeException unexpectedBranch(Composer composer, int key, boolean isNode) {
        return branchError(composer, key, isNode);
    }

    public static RuntimeException invalidState(Composer composer, int key, boolean isNode) {
        return unexpectedBranch(composer, key, isNode);
    }

    public static RuntimeException unexpectedGroup(Composer composer, int key, boolean isNode) {
        // Unlike the three methods above, this one goes to FloatUtil.noMatchingBranch, so its
        // exception may differ from theirs.
        return FloatUtil.noMatchingBranch(composer, key, isNode);
    }
}
