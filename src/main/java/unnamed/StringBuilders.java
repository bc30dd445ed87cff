/*
 * Static helpers that other classes call for string joining, hashing and Compose work. String
 * helpers build text with StringBuilder or concatenation. Hash helpers all go through mixHash to
 * HashCombine. Compose helpers either read a string resource inside a replaceable group opened
 * before the read and closed after it, or forward key-hash updates to NodeUpdater or
 * ComposeHelpers. Many public names are aliases for one shared body, so changing that body changes
 * every alias.
 */
package unnamed;

/** String building helpers shared by the app's classes. */
public final class StringBuilders {
    /**
     * No instances; every member is static.
     */
    private StringBuilders() {
    }

    /** The hash of an int field. */
    /** A node's composite key hash set when it changed (ComposeHelpers.updateKeyHash). */
    public static void updateCompositeHash(int hash, Composer composer, ComposerSlot setter, Composer same, ComposerKey check) {
        ComposeHelpers.updateKeyHash(hash, composer, setter, same, check);
    }

    public static int hashInt(int value) {
        // Integer.hashCode returns the value itself, so hashInt(42) is 42.
        return Integer.hashCode(value);
    }

    /** Joins a prefix, a value and a suffix, as the toString methods do. */
    /** An array of count empty slots, sized for a lookup table. */
    public static Object[] createArray(int count) {
        // Every slot starts as null.
        return new Object[count];
    }

    public static String buildString(String prefix, String value, String suffix) {
        // Java concatenation turns a null part into the text "null", so buildString("a", null,
        // "b") gives "anullb".
        return prefix + value + suffix;
    }

    /** Appends an int and a char to the builder and returns the whole text. */
    public static String appendIntAndChar(StringBuilder builder, int value, char c) {
        // The builder is mutated, and its earlier content stays: "w=" with 3 and ')' gives "w=3)".
        return builder.append(value).append(c).toString();
    }

    public static String appendValue(StringBuilder builder, float value, char c) {
        // The float is written as Float.toString would write it, so 2f appends "2.0" and 1.5f
        // appends "1.5".
        return builder.append(value).append(c).toString();
    }

    /** Starts a toString: prefix, first value, the next label, value and label. */
    public static StringBuilder builderOf(String prefix, Object value, String label, Object next, String nextLabel) {
        // The builder starts with prefix; HashBuilder then appends the rest, and the builder is
        // returned open for further appends.
        StringBuilder sb = new StringBuilder(prefix);
        HashBuilder.appendFields(sb, value, label, next, nextLabel);
        return sb;
    }

    public static String appendAndBuild(StringBuilder builder, String value, String end) {
        return StringHelpers.appendAndBuild(builder, value, end);
    }

    /** A Gson token's position in JsonToken. */
    public static int ordinal(com.google.gson.stream.JsonToken token) {
        // The ordinal follows JsonToken's declaration order, so BEGIN_ARRAY gives 0.
        return token.ordinal();
    }

    public static int mixHash(long value, int hash, int factor) {
        // The single body behind mixLong, hashCombine and combineLong.
        return HashCombine.combine(value, hash, factor);
    }

    public static int mixLong(long value, int hash, int factor) {
        return mixHash(value, hash, factor);
    }

    public static int hashCombine(long value, int hash, int factor) {
        return mixHash(value, hash, factor);
    }

    public static String concat(int value, String prefix, String suffix) {
        // concat(5, "[", "]") gives "[5]".
        return prefix + value + suffix;
    }

    public static String concat(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    /** A string resource read in a replaceable group of its own key. */
    public static String resolveString(Composer composer, int key, int id, Composer reader, boolean isNode) {
        return stringResource(composer, key, id, reader, isNode);
    }

    public static String stringResource(Composer composer, int key, int id, Composer reader, boolean isNode) {
        // The group has to be open before the lookup and closed after it, so the lookup is
        // recorded under key; isNode is passed through to endGroup.
        composer.startReplaceableGroup(key);
        String text = StringResolver.stringResource(id, reader);
        composer.endGroup(isNode);
        return text;
    }

    public static void appendAll(StringBuilder sb, Object value, String label, Object next, String nextLabel) {
        // Null values append as "null".
        sb.append(value).append(label).append(next).append(nextLabel);
    }

    public static void appendIntegers(StringBuilder sb, Integer value, String label, Integer next, String nextLabel) {
        // The Integers go through append(Object), so a null appends "null".
        appendAll(sb, value, label, next, nextLabel);
    }

    public static String endWithString(StringBuilder sb, String value, String end) {
        return sb.append(value).append(end).toString();
    }

    /** Sets the node's key hash through setter when it changed, then runs check on the node. */
    public static void updateKeyHash(int keyHash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer same,
            kotlin.jvm.functions.Function2 check) {
        NodeUpdater.setKeyHashIfChanged(keyHash, composer, setter, same, check);
    }

    /** Appends the color's text and the next label. */
    public static void appendColor(long color, StringBuilder sb, String label) {
        // ColorText.format's text goes first, then label.
        sb.append(ColorText.format(color)).append(label);
    }

    public static int combineLong(long value, int hash, int factor) {
        return mixHash(value, hash, factor);
    }

    public static StringBuilder startString(String prefix, String value, String label, String next, String nextLabel) {
        // The String arguments reach builderOf as Objects.
        return builderOf(prefix, value, label, next, nextLabel);
    }

    public static String appendClosing(StringBuilder sb, float value, char end) {
        return appendValue(sb, value, end);
    }

    /** A builder holding the five parts in order (a toString under way). */
    public static StringBuilder of(String first, String second, String third, String fourth, String fifth) {
        // new StringBuilder(first) throws NullPointerException when first is null; the later parts
        // append "null".
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    /** The name of the HTTP/2 error code that an unboxed code (its ordinal plus one; 0 is null) stands for. */
    public static String describe(int code) {
        // 0 means a null error code, so it throws here rather than indexing.
        if (code == 0) {
            throw new NullPointerException();
        }
        // Code 1 gives the name of the first ErrorCode constant. A code above the constant count,
        // or a negative code, throws ArrayIndexOutOfBoundsException.
        return okhttp3.internal.http2.ErrorCode.values()[code - 1].name();
    }

    /** The reference numbers of the first count QR data-mask patterns (0 to 7). */
    public static int[] maskTable(int count) {
        int[] masks = new int[count];
        for (int i = 0; i < count; i++) {
            // Each entry is its own index, so maskTable(3) is {0, 1, 2}; a negative count throws
            // NegativeArraySizeException.
            masks[i] = i;
        }
        return masks;
    }

    /** Whether QR data mask pattern mask flips the module in row i, column j. */
    public static boolean maskBit(int mask, int i, int j) {
        switch (mask) {
            case 0: return ((i + j) & 1) == 0;
            case 1: return (i & 1) == 0;
            case 2: return j % 3 == 0;
            case 3: return (i + j) % 3 == 0;
            // At i=3, j=5: 3/2 is 1 and 5/3 is 1, their sum 2 is even, so the module flips.
            case 4: return ((i / 2 + j / 3) & 1) == 0;
            // At i=2, j=3: 6%2 is 0 and 6%3 is 0, so the module flips.
            case 5: return (i * j) % 2 + (i * j) % 3 == 0;
            case 6: return (((i * j) % 2 + (i * j) % 3) & 1) == 0;
            // Pattern 7, and also any mask outside 0 to 6.
            default: return (((i + j) % 2 + (i * j) % 3) & 1) == 0;
        }
    }

    public static String groupString(Composer composer, int key, int id, Composer reader, boolean isNode) {
        // An alias that calls stringResource.
        return stringResource(composer, key, id, reader, isNode);
    }

    public static void setCompoundHash(int keyHash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer same,
            kotlin.jvm.functions.Function2 check) {
        // Forwards through updateKeyHash to NodeUpdater.setKeyHashIfChanged.
        updateKeyHash(keyHash, composer, setter, same, check);
    }

    public static void x(int keyHash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer same, kotlin.jvm.functions.Function2 check) {
        // Forwards through updateKeyHash to NodeUpdater.setKeyHashIfChanged.
        updateKeyHash(keyHash, composer, setter, same, check);
    }

    /** Stores the key hash in the current node through setter and remembers it. */
    public static void setKeyHash(int keyHash, Composer composer, int value, ComposerSlot setter) {
        // The hash is remembered first; then value is applied through setter.
        composer.updateRememberedValue(keyHash);
        composer.apply(value, setter);
    }

    /** A string resource read in its own group under key (a note shown only on one path). */
    public static String resolveOptional(Composer composer, int key, int id, Composer same, boolean isNode) {
        // Goes through ComposeHelpers.stringInGroup, not this class's stringResource.
        return ComposeHelpers.stringInGroup(composer, key, id, same, isNode);
    }

    /** A string resource read inside a replaceable group of key. */
    public static String groupedString(Composer composer, int key, int id, Composer same, boolean isNode) {
        // Goes through ComposeHelpers.groupString, not this class's stringResource.
        return ComposeHelpers.groupString(composer, key, id, same, isNode);
    }

    public static void applyKeyHash(int keyHash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer same,
            kotlin.jvm.functions.Function2 check) {
        // Forwards through updateKeyHash to NodeUpdater.setKeyHashIfChanged.
        updateKeyHash(keyHash, composer, setter, same, check);
    }

    public static void updateNode(int keyHash, Composer composer, kotlin.jvm.functions.Function2 setter, Composer same,
            kotlin.jvm.functions.Function2 check) {
        // Forwards through updateKeyHash to NodeUpdater.setKeyHashIfChanged.
        updateKeyHash(keyHash, composer, setter, same, check);
    }

    public static String stringResourceWithKey(Composer composer, int key, int id, Composer reader, boolean isNode) {
        // An alias that calls stringResource.
        return stringResource(composer, key, id, reader, isNode);
    }

    /** The three texts joined (a removed device's reason, the separator and its date; the forecast card's label, a dot and its hour). */
    public static String o(String first, String second, String third) {
        // A null part becomes "null".
        return first + second + third;
    }

    /** A string resource in a replaceable group of its own, keyed by key. */
    public static String n(Composer composer, int key, int resId, Composer resolver, boolean changed) {
        // The same steps as stringResource in a separate copy, so a change to one does not reach
        // the other.
        composer.startReplaceableGroup(key);
        String text = StringResolver.stringResource(resId, resolver);
        composer.endGroup(changed);
        return text;
    }
}
