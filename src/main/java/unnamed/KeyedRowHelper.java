/*
 * Static helpers that mostly forward to other helpers. They start vector paths, fold values into
 * running hashes, finish toString text, set composite key hashes on composer nodes, read string
 * resources inside groups and turn token numbers into list positions. Several methods are exact
 * aliases of one another, so callers can use any of the names and get the same behaviour.
 */
package unnamed;

public final class KeyedRowHelper {
    private KeyedRowHelper() {
    }

    /** A vector icon's path builder whose path starts at (x, y). */
    public static VectorPathBuilder startPath(float x, float y) {
        // A new path builder is made on each call, so the returned path is never shared between
        // callers.
        VectorPathBuilder path = new VectorPathBuilder(1);
        path.j(x, y);
        return path;
    }

    /** As StringBuilders.mixHash. */
    public static int mixHash(long value, int hash, int factor) {
        return StringBuilders.mixHash(value, hash, factor);
    }

    /** Appends the last value and the closing text to a toString under way. */
    public static String finish(StringBuilder builder, Object value, String end) {
        // Example: a builder holding "Row(id=", value 3 and end ")" give "Row(id=3)". The builder
        // itself keeps the appended text.
        return builder.append(value).append(end).toString();
    }

    /** Appends the last value and the closing character to a toString under way. */
    public static String appendField(StringBuilder builder, float value, char end) {
        // A float is appended in Java's float form, so 2 becomes "2.0"; a builder holding "w=",
        // value 2 and end ')' give "w=2.0)".
        return builder.append(value).append(end).toString();
    }

    /**
     * Same result as finish with a String value.
     */
    public static String appendAndBuild(StringBuilder builder, String value, String end) {
        return finish(builder, value, end);
    }

    /** Sets the node's key hash through setter when it changed, then runs check on the node. */
    public static void setCompositeKey(int keyHash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer same,
            kotlin.jvm.functions.Function2 check) {
        NodeUpdater.setKeyHashIfChanged(keyHash, composer, setter, same, check);
    }

    /** setCompositeKey under the name the shell's tabs call it by. */
    public static void applyCompositeHash(int keyHash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer same,
            kotlin.jvm.functions.Function2 check) {
        setCompositeKey(keyHash, composer, setter, same, check);
    }

    /**
     * Alias of setCompositeKey with identical arguments and effect.
     */
    public static void setCompositeHash(int keyHash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer same,
            kotlin.jvm.functions.Function2 check) {
        setCompositeKey(keyHash, composer, setter, same, check);
    }

    /** The string resource id read in a replaceable group of key. */
    public static String groupString(Composer composer, int key, int id, Composer same, boolean isNode) {
        // groupString, stringResource, groupedString, fallbackString and resolveFallback all make
        // this one call, so they return the same string for the same arguments.
        return ComposeHelpers.stringInGroup(composer, key, id, same, isNode);
    }

    public static String stringResource(Composer composer, int key, int id, Composer same, boolean isNode) {
        return ComposeHelpers.stringInGroup(composer, key, id, same, isNode);
    }

    public static String groupedString(Composer composer, int key, int id, Composer same, boolean isNode) {
        return ComposeHelpers.stringInGroup(composer, key, id, same, isNode);
    }

    /** hash with value's hash folded in, then multiplied (a data class's running hash). */
    public static int hashLong(long value, int hash, int multiplier) {
        // Example: value 5, hash 1 and multiplier 31 give (1 + 5) * 31 = 186. Long.hashCode folds
        // the high and low 32 bits, so small values hash to themselves.
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static String fallbackString(Composer composer, int key, int id, Composer same, boolean isNode) {
        return ComposeHelpers.stringInGroup(composer, key, id, same, isNode);
    }

    public static void applyKeyHash(int keyHash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer same,
            kotlin.jvm.functions.Function2 check) {
        // Calls NodeUpdater directly, without going through setCompositeKey; the effect is the
        // same.
        NodeUpdater.setKeyHashIfChanged(keyHash, composer, setter, same, check);
    }

    /** Remembers the key hash and sets value on the current node through setter. */
    public static void applyCompositeKeyHash(int keyHash, Composer composer, int value, kotlin.jvm.functions.Function2 setter) {
        // keyHash is stored as the remembered value before the node is touched; the boxed value is
        // then handed to setter.
        composer.updateRememberedValue(Integer.valueOf(keyHash));
        composer.apply(Integer.valueOf(value), setter);
    }

    public static String resolveFallback(Composer composer, int key, int id, Composer same, boolean isNode) {
        return ComposeHelpers.stringInGroup(composer, key, id, same, isNode);
    }
    /** A reader's token number (one more than its position) as its position in the token list. */
    public static int tokenIndex(int token) {
        // No range check is made: token 1 gives 0, and token 0 gives -1.
        return token - 1;
    }
    /** The same as tokenIndex, by the name the value adapters call. */
    public static int tokenOrdinal(int token) {
        return tokenIndex(token);
    }

    public static String join(String first, String separator, String second) {
        // Plain concatenation; a null part appears as the text "null".
        return first + separator + second;
    }
}
