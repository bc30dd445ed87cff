/*
 * Small static steps that generated hashCode and toString code calls. Every hash step takes the
 * running hash first, adds the value's hash, with 0 for null, and multiplies by the factor, so
 * chained calls build one running hash; the many named variants all end in the two combine
 * overloads. The string steps append labels and values to a shared StringBuilder in a fixed order,
 * and the generated toString depends on that order to read correctly.
 */
package unnamed;

/**
 * Steps of the generated hashCode and toString of the models.
 */
public final class HashBuilder {
    private HashBuilder() {
    }

    /** The name of a work state: 1 ENQUEUED to 6 CANCELLED, "null" for 0 (no state). */
    public static String stateName(int state) {
        // Any value outside 1 to 6, negative ones included, falls to the default and gives the
        // text "null", not a null reference.
        switch (state) {
            case 1: return "ENQUEUED";
            case 2: return "RUNNING";
            case 3: return "SUCCEEDED";
            case 4: return "FAILED";
            case 5: return "BLOCKED";
            case 6: return "CANCELLED";
            default: return "null";
        }
    }

    /** The number followed by its unit, as in 21°. */
    public static String withSuffix(int value, String suffix) {
        return value + suffix;
    }

    /** Adds the string's hash (0 for null) to the running hash, then multiplies by the factor. */
    public static int combineString(int hash, int factor, String value) {
        return combine(hash, factor, value);
    }

    public static int combineBoolean(int hash, int factor, boolean value) {
        return combine(hash, factor, value);
    }

    /** Adds the value's hash (0 for null) to the running hash, then multiplies by the factor. */
    public static int combine(int hash, int factor, Object value) {
        // Example: combine(0, 31, "a") adds 97, the hash of "a", and gives 3007; int overflow
        // wraps silently, which a hash tolerates.
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int combine(int hash, int factor, boolean value) {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so combine(0, 31, true) is
        // 38161.
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int mixBoolean(int hash, int factor, boolean value) {
        return combine(hash, factor, value);
    }

    /** Appends a value, the next field's label, its value and the label after it. */
    public static void appendFields(StringBuilder sb, Object value, String label, Object next, String nextLabel) {
        sb.append(value);
        sb.append(label);
        sb.append(next);
        sb.append(nextLabel);
    }

    /** Appends label, value, label, value. */
    public static void appendPairs(StringBuilder sb, String label, Object value, String nextLabel, Object next) {
        sb.append(label);
        sb.append(value);
        sb.append(nextLabel);
        sb.append(next);
    }

    /** Starts a toString: the prefix, the first value, then the next label, value and label. */
    public static StringBuilder startToString(Object first, String prefix, String label, Object next, String nextLabel) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        // appendFields gets an empty first value, so it adds only label, next and nextLabel;
        // startToString(5, "Item(id=", ", name=", "x", ", ") gives "Item(id=5, name=x, ".
        appendFields(sb, "", label, next, nextLabel);
        return sb;
    }

    /** Starts a toString: prefix, an id, and a labelled value, up to the next label. */
    public static StringBuilder begin(int id, String prefix, String label, String value, String nextLabel) {
        // Example: begin(3, "A(id=", ", name=", "b", ", ") gives "A(id=3, name=b, ", ready for the
        // next field's value.
        return new StringBuilder(prefix).append(id).append(label).append(value).append(nextLabel);
    }

    /** Ends a toString: the value, the next label and value, and the end. */
    public static String finishString(StringBuilder sb, String value, String label, String next, String end) {
        return sb.append(value).append(label).append(next).append(end).toString();
    }

    /** The number followed by the text. */
    public static String concat(int value, String text) {
        return value + text;
    }

    public static String append(Object value, String text) {
        return value + text;
    }

    public static int mix(int hash, int factor, java.util.List values) {
        // The list's own hashCode, built from its elements, goes into the sum, and a null list
        // counts as 0.
        return combine(hash, factor, values);
    }

    public static void appendPair(StringBuilder sb, String value, String label, String next, String nextLabel) {
        appendFields(sb, value, label, next, nextLabel);
    }

    public static int mixString(int hash, int factor, String value) {
        return combine(hash, factor, value);
    }

    /** Reads a number by a Gson number policy, given as its ToNumberPolicy ordinal plus one (1 a double). */
    public static Number readNumber(int policy, com.google.gson.stream.JsonReader in) throws java.io.IOException {
        // The policy number is shifted down by one to index ToNumberPolicy.values(), so 1 picks
        // the first constant, and 0 or a number past the last throws
        // ArrayIndexOutOfBoundsException.
        return com.google.gson.ToNumberPolicy.values()[policy - 1].readNumber(in);
    }

    public static int mixHash(int hash, int factor, String value) {
        return combine(hash, factor, value);
    }

    public static int mixList(int hash, int factor, java.util.List values) {
        return combine(hash, factor, values);
    }

    public static int hashList(int hash, int factor, java.util.List values) {
        return combine(hash, factor, values);
    }

    public static int hashBoolean(int hash, int factor, boolean value) {
        return combine(hash, factor, value);
    }

    /** Sets a row node's modifier and gives the weight that its child takes of the row's width. */
    public static WeightModifier setModifierWithWeight(Composer composer, Modifier modifier, ComposerSlot setModifier, float weight, boolean fill) {
        // The node's modifier is updated, and only when it changed, before the weight modifier is
        // built and returned.
        NodeUpdater.updateIfChanged(setModifier, composer, modifier);
        return new WeightModifier(weight, fill);
    }
}
